/*
 * Shows details about a named player for /pinfo, with the header title, usage text and permission
 * text taken from message.yml, which is loaded once per executor. A name that matches no online
 * player gets a short block with the typed name and Online false. A match gets a full block with
 * experience, block coordinates, world, ban and op state, game mode, flight, network address, UUID
 * and active potion effects.
 */
package tk.jalriro.fabians.Information.Commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class cmd_PlayerInfo implements CommandExecutor {

    // Language_EN
    public File msgLang = new File("plugins/AdminInformation/", "message.yml");
    public YamlConfiguration msgcfg = YamlConfiguration.loadConfiguration(msgLang);

    private final String PInfoEN = msgcfg.getString("Message.Player");
    private final String UseEN = msgcfg.getString("Message.Use");
    private final String PermEN = msgcfg.getString("Message.Permission");

    // CMD
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String lable, String[] args) {

        if (cmd.getName().equalsIgnoreCase("pinfo")) {

            // The usage text is sent before any permission check, so senders without the
            // permission also see it.
            if (args.length == 0) {
                cs.sendMessage("§8[§6§lSystem§8]§r " + UseEN);
            } else if (Bukkit.getPlayer(args[0]) == null) {
                if (cs.hasPermission("information.spielerinfo") || cs.hasPermission("information.*")) {
                    cs.sendMessage("§8[§6§lSystem§8]§r §6+-------------- §7" + PInfoEN + "§6 ---------------+");
                    cs.sendMessage("§8[§6§lSystem§8]§r §cNick: §2" + args[0]);
                    cs.sendMessage("§8[§6§lSystem§8]§r §cOnline: §2" + "false");
                    cs.sendMessage("§8[§6§lSystem§8]§r §6+-------------- §7" + PInfoEN + "§6 ---------------+");
                } else {
                    cs.sendMessage("§8[§6§lSystem§8]§r " + PermEN);
                }
            } else {
                // In this branch a sender without the permission gets no reply, whereas the
                // offline branch above sends the permission text.
                if (cs.hasPermission("information.spielerinfo") || cs.hasPermission("information.*")) {
                    Player target = cs.getServer().getPlayer(args[0]);
                    Location loc = target.getLocation();
                    cs.sendMessage("§8[§6§lSystem§8]§r §6+-------------- §7" + PInfoEN + "§6 ---------------+");
                    cs.sendMessage("§8[§6§lSystem§8]§r §cNick: §2" + target.getName());
                    cs.sendMessage("§8[§6§lSystem§8]§r §cOnline: §2" + target.isOnline());
                    // getExp is the progress toward the next level as a fraction from 0 to 1, not
                    // the level and not the total experience.
                    cs.sendMessage("§8[§6§lSystem§8]§r §cXp: §2" + target.getExp());
                    // Block coordinates are floored, so an X of -0.5 shows as -1.
                    cs.sendMessage("§8[§6§lSystem§8]§r §cCoordis: §2X: " + loc.getBlockX() + " Y: "
                            + loc.getBlockY() + " Z: " + loc.getBlockZ());
                    cs.sendMessage("§8[§6§lSystem§8]§r §cWorld: §2" + target.getWorld().getName());
                    cs.sendMessage("§8[§6§lSystem§8]§r                                         ");
                    cs.sendMessage(
                            "§8[§6§lSystem§8]§r §cBanned: §2" + target.isBanned() + "          " + "§cOp: §2" + target.isOp());
                    cs.sendMessage("§8[§6§lSystem§8]§r §cGamemode: §2" + target.getGameMode() + "          "
                            + "§cFly: §2" + target.isFlying());
                    cs.sendMessage("§8[§6§lSystem§8]§r                                         ");
                    // The printed socket address holds the host and the port together.
                    cs.sendMessage("§8[§6§lSystem§8]§r §cIP: §2" + target.getAddress());
                    cs.sendMessage("§8[§6§lSystem§8]§r §cUUID: §2" + target.getUniqueId());
                    cs.sendMessage("§8[§6§lSystem§8]§r §cEffect: §2" + target.getActivePotionEffects());
                    cs.sendMessage("§8[§6§lSystem§8]§r §6+-------------- §7" + PInfoEN + "§6 ---------------+");
                }
            }
        }
        return true;
    }
}
