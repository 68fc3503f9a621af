// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.potion;

/** A potion effect on a player; the stand-in's players have none. */
public class PotionEffect {
}
