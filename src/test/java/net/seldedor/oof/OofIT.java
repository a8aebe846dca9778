/*
 * Loads the packaged plugin jar into a real plugin manager backed by a mocked server, sends two
 * chat messages, and checks that only the second one plays a sound to the player.
 */
package net.seldedor.oof;

import static org.mockito.Mockito.*;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.Test;

public class OofIT {
    @Test
    public void loadedPluginPlaysSoundOnlyForOof() throws Exception {
        Server server = mock(Server.class);
        SimplePluginManager manager = new SimplePluginManager(server, null);
        when(server.getPluginManager()).thenReturn(manager);
        when(server.getLogger()).thenReturn(Logger.getGlobal());
        // Registering the Java loader lets loadPlugin accept the jar, whose path is relative to
        // the working directory, so the jar must already be built.
        manager.registerInterface(JavaPluginLoader.class);
        manager.enablePlugin(manager.loadPlugin(new File("target/oof-1.0.jar")));
        Player player = mock(Player.class);
        Location location = new Location(null, 1, 2, 3);
        when(player.getLocation()).thenReturn(location);
        manager.callEvent(new AsyncPlayerChatEvent(false, player, "hello", null));
        manager.callEvent(new AsyncPlayerChatEvent(false, player, "Well OOF", null));
        // verify expects exactly one call, so the hello message must have played nothing; volume
        // must be 10 and pitch 1.
        verify(player).playSound(eq(location), any(Sound.class), eq(10f), eq(1f));
    }
}
