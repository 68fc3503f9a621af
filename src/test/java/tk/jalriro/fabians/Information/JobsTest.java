/*
 * Runs each plug-in command end to end by typing console lines into a StandInServer and checking
 * the text printed since the previous call. Each test builds one or more Console objects, and
 * every new Console starts a fresh server over the same plugins folder, so a second Console acts
 * as a restart. emptyServerFolder wipes that folder before every test, so no test sees another's
 * files. assertHas checks only for substrings, ignoring order and extra lines; assertEquals is
 * used where the exact output, including no output at all, matters.
 */
package tk.jalriro.fabians.Information;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Each job as a user runs it: the stand-in server of the README's start loads the built plug-in,
 * in the server folder target/server, and takes console lines.
 */
class JobsTest {

    /**
     * Resolved against the working directory; the tests write config.yml and message.yml here and
     * read them back.
     */
    private static final File FOLDER = new File("plugins/AdminInformation");

    @BeforeEach
    void emptyServerFolder() throws IOException {
        Path plugins = Paths.get("plugins");
        if (Files.exists(plugins)) {
            try (Stream<Path> files = Files.walk(plugins)) {
                // Sorting paths in reverse puts "plugins/a/b" before "plugins/a", so each file is
                // deleted before its folder, which File.delete could not remove while it still
                // held entries.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    @Test
    void enableWritesTheConfigsAndKeepsAnEditedMessage() throws Exception {
        // Typing no lines returns only what starting and enabling the plug-in printed.
        String started = new Console().type();
        assertHas(started, "[Console] [System] |Commands successfuly loaded|",
                "[Console] [System] |Listener successfuly loaded|");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(FOLDER, "config.yml"));
        assertEquals("en", config.getString("Language.Lang"));
        assertEquals("§cThe server is in maintenance mode!", config.getString("Wartung.Message"));

        // The written message.yml holds only Message.Use; the next Console re-enables the plug-in
        // over it.
        write("message.yml", "Message:\n  Use: Type /pinfo NAME\n");
        // A Console line that starts with a name runs as that player; here Alice runs /pinfo with
        // no argument and gets the edited text.
        assertHas(new Console().type("join Alice", "Alice /pinfo"), "[Alice] [System] Type /pinfo NAME");
        YamlConfiguration messages = YamlConfiguration.loadConfiguration(new File(FOLDER, "message.yml"));
        assertEquals("Type /pinfo NAME", messages.getString("Message.Use"));
        // These keys were not in the written file, so finding them shows that the missing defaults
        // were added back beside the kept edit.
        for (String key : new String[] {"Permission", "Player", "Reload"}) {
            assertTrue(messages.get("Message." + key) != null, key);
        }
        for (String key : new String[] {"Permission", "Player", "Use", "Reload"}) {
            assertTrue(messages.get("Nachricht." + key) != null, key);
        }
    }

    @Test
    void pinfoShowsAnOnlinePlayerAndTellsOfAnUnknownOne() throws Exception {
        Console console = new Console();
        // A trailing "op" makes Alice an operator; Bob and Eve get no permissions.
        console.type("join Alice op", "join Bob", "join Eve");
        // The position comes from the joined player's spawn at 0.5, 64, 0.5, given as whole
        // blocks.
        assertHas(console.type("Alice /pinfo Bob"), "[Alice] [System] Nick: Bob", "World: world",
                "Coordis: X: 0 Y: 64 Z: 0", "Op: false", "Gamemode: SURVIVAL");
        assertHas(console.type("Alice /pinfo Nobody"), "Nick: Nobody", "[Alice] [System] Online: false");
        assertHas(console.type("Alice /pinfo"), "[Alice] [System] Use /pinfo <Player>");
        // A line with no name in front runs as the console, whose replies carry the [Console]
        // prefix.
        assertHas(console.type("/pinfo Bob"), "[Console] [System] Nick: Bob", "Op: false");
        String refused = console.type("Eve /pinfo Nobody");
        assertHas(refused, "[Eve] [System] You do not have permission to use this command!");
        // A refused sender gets only the permission message, with no lookup result.
        assertFalse(refused.contains("Online"), refused);
    }

    @Test
    void infoShowsTheServerOnlyWithoutArguments() throws Exception {
        Console console = new Console();
        // Words after a name in a join line are permission nodes given to that player.
        console.type("join Alice information.info", "join Bob");
        // With this plug-in alone loaded and two players joined, the counts are 1 and 2 of the 20
        // slots.
        assertHas(console.type("Alice /info"), "[Alice] [System] Plugin Anzahl: 1",
                "[Alice] [System] Onlinespieler: 2/20", "Servername: Unknown Server", "Default Gamemode: SURVIVAL");
        // Any argument at all makes /info print nothing.
        assertEquals("", console.type("Alice /info now"));
        assertHas(console.type("/info"), "[Console] [System] Onlinespieler: 2/20");
    }

    @Test
    void aspyEchoesOtherPlayersCommandsUntilTurnedOff() throws Exception {
        Console console = new Console();
        console.type("join Alice", "join Bob information.admin");
        String on = console.type("Bob /aspy");
        // Compared exactly, so turning the spy on must print this single line and nothing else.
        assertEquals("[Bob] [AdminSpy] >> Now you can see Commands\n", on);
        assertHas(console.type("Alice /info"), "[Bob] [AdminSpy] >> Alice: /info");
        // Bob's own commands are not echoed back to him.
        assertFalse(console.type("Bob /info").contains("AdminSpy"));
        assertHas(console.type("Bob /aspy"), "[Bob] [AdminSpy] >> Now you didn't can see Commands");
        // Once spying is off, Alice's command, which she has no permission to run, prints nothing
        // at all.
        assertEquals("", console.type("Alice /info"));
        assertEquals("[Alice] [AdminSpy] You do not have permission to use this command!\n", console.type("Alice /aspy"));
        assertEquals("", console.type("Bob /info"));
    }

    @Test
    void wartungKicksTheUnpermittedAndIsKeptOverARestart() throws Exception {
        Console console = new Console();
        console.type("join Alice information.wartung", "join Bob", "join Carol op");
        // Bob lacks information.wartung and gets only this text, without the [System] tag.
        assertHas(console.type("Bob /wartung on"), "[Bob] /wartung <on/off>");
        // A "ping" line prints the server-list answer as MOTD and online/max players.
        assertHas(console.type("ping"), "ping: A Minecraft Server (3/20 players)");
        String on = console.type("Alice /wartung on");
        assertHas(on, "Bob is kicked: The server is in maintenance mode!",
                "[Alice] Wartung >> The server is now in maintenance mode!",
                "[Carol] Wartung >> The server is now in maintenance mode!");
        // Alice holds information.wartung and Carol is an operator, so only Bob is kicked.
        assertFalse(on.contains("Alice is kicked") || on.contains("Carol is kicked"), on);
        assertHas(console.type("Alice /wartung"), "[Alice] [System] Use: /wartung <on/off>");

        // A new Console over the same folder restarts the server, so the maintenance state must
        // come back from config.yml.
        Console restarted = new Console();
        // While maintenance is on, the list shows the German notice and a maximum of 0.
        assertHas(restarted.type("ping"), "ping: Wartung >> Der Server ist im Wartungsmodus (0/0 players)");
        restarted.type("join Alice information.wartung");
        assertHas(restarted.type("Alice /wartung off"), "[Alice] Wartung >> The server is no longer in the maintenance mode!");
        assertHas(restarted.type("ping"), "ping: A Minecraft Server (1/20 players)");
        // Turning maintenance off is saved to config.yml as well.
        assertFalse(YamlConfiguration.loadConfiguration(new File(FOLDER, "config.yml")).getBoolean("Wartung.Status"));
        // The console may switch it on too; the notice reaches Alice, who holds the permission.
        assertHas(restarted.type("/wartung on"), "[Alice] Wartung >> The server is now in maintenance mode!");
    }

    @Test
    void brReachesEveryoneWithTheSystemTag() throws Exception {
        Console console = new Console();
        console.type("join Alice information.broadcast", "join Bob");
        // The sent text ends in a space after the last word, so "hello all " is expected.
        assertHas(console.type("Alice /br hello all"), "[Alice] [System] hello all \n", "[Bob] [System] hello all \n");
        assertEquals("[Alice] [System] Nutze: /br <Nachricht>\n", console.type("Alice /br"));
        // Bob lacks information.broadcast, and the refusal prints nothing.
        assertEquals("", console.type("Bob /br hi"));
    }

    @Test
    void helpiOpensAPageWhoseItemsCannotBeTaken() throws Exception {
        Console console = new Console();
        console.type("join Alice information.admin", "join Bob");
        // Slots 3 and 5 are not checked; slots 1 and 7 hold the same pane.
        assertHas(console.type("Alice /helpi"), "Alice opens Command Helppage (9 slots)",
                "  0: GOLDEN_APPLE x1 Player Information [Command:,         /pinfo <Player>,",
                "  1: STAINED_GLASS_PANE:15 x1 ***** []", "  2: BARRIER x1 Maintenance Mode",
                "  4: PAPER x1 Server Information", "  6: SIGN x1 Broadcast", "  7: STAINED_GLASS_PANE:15",
                "  8: SLIME_BLOCK x1 Command Spy");
        assertHas(console.type("click Alice 0"), "Alice clicks slot 0 of Command Helppage: cancelled");
        // Bob has no page open, so his click lands in his own inventory and is let through.
        assertHas(console.type("click Bob 0"), "Bob clicks slot 0 of Inventory: not cancelled");
        // Bob lacks information.admin, so /helpi opens nothing for him.
        assertEquals("", console.type("Bob /helpi"));
    }

    @Test
    void airlReloadsTheConfigAndAnswersInItsLanguage() throws Exception {
        Console console = new Console();
        console.type("join Alice op", "join Bob");
        // The reload sends the language code to a player besides the confirmation; Bob is refused
        // because he is not an operator.
        assertHas(console.type("Alice /airl"), "[Bob] en", "[Alice] [System] Configs are reloaded");
        assertHas(console.type("Bob /airl"), "[Bob] [System] You do not have permission to use this command!");
        assertHas(console.type("/airl"), "[Bob] en", "[Console] [System] Configs are reloaded");
        // A changed message takes effect after /airl alone, without a restart: the kick uses "Back
        // soon".
        write("config.yml", "Language:\n  Lang: en\nWartung:\n  Message: Back soon\n");
        console.type("Alice /airl");
        assertHas(console.type("Alice /wartung on"), "Bob is kicked: Back soon");

        // Only the language is written, so the restarted plug-in answers refusals in German, while
        // the reload confirmation stays in English.
        write("config.yml", "Language:\n  Lang: de\n");
        console = new Console();
        console.type("join Alice op", "join Bob");
        assertHas(console.type("Bob /airl"), "[Bob] [System] Sie haben nicht die Erlaubnis, diesen Befehl zu nutzen!");
        assertHas(console.type("Alice /airl"), "[Alice] de", "[Alice] [System] Configs are reloaded");
    }

    private static void write(String file, String text) throws IOException {
        // The folder may have been deleted by emptyServerFolder, so it is created before the file
        // is written.
        FOLDER.mkdirs();
        Files.write(new File(FOLDER, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void assertHas(String printed, String... parts) {
        for (String part : parts) {
            // The failure message shows the whole printed text, so a missing part can be found.
            assertTrue(printed.contains(part), "no \"" + part + "\" in:\n" + printed);
        }
    }

    /** The README's stand-in server with the built plug-in, fed console lines. */
    private static final class Console {

        /**
         * Keeps everything the server printed, from its start on.
         */
        private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        private final StandInServer server;
        /**
         * Number of characters already returned by type, so each call reports only new output.
         */
        private int seen;

        Console() throws Exception {
            // Starting the server loads and enables the plug-in; what that prints stays in printed
            // until the first type call.
            server = new StandInServer(new PrintStream(printed, true, "UTF-8"));
        }

        /** Types the lines; returns what the server printed for them, colour codes left out. */
        String type(String... lines) throws Exception {
            for (String line : lines) {
                server.line(line);
            }
            String all = printed.toString("UTF-8");
            // Cuts off what earlier calls already returned; a call that prints nothing gives "".
            String fresh = all.substring(seen);
            seen = all.length();
            // "§." removes each § and the character after it, so "§cText" becomes "Text".
            return fresh.replaceAll("§.", "");
        }
    }
}
