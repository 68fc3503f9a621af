package tk.jalriro.fabians.Information.API;

import org.bukkit.Bukkit;

public class BroadcastAPI {

    // Sends the text to every player online and to the console.
    public static void broadcastMsg(String msg) {
        Bukkit.broadcastMessage(msg);
    }
}
