/*
 * Plays a random hurt or hit sound to any player whose chat message contains "oof", ignoring case.
 * onEnable registers the listener and fills the sound list, which onChat then reads.
 */
package net.seldedor.oof;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Oof extends JavaPlugin implements Listener {
    /**
     * Must be filled before the first chat event, since nextInt(0) on an empty list throws.
     */
    List<Sound> possibleSounds = new ArrayList<>();
    public void onEnable() {
        this.getServer().getPluginManager().registerEvents(this, this);
        possibleSounds.add(Sound.BAT_HURT);
        possibleSounds.add(Sound.BLAZE_HIT);
        possibleSounds.add(Sound.CAT_HIT);
        possibleSounds.add(Sound.CREEPER_HISS);
        possibleSounds.add(Sound.HORSE_HIT);
        possibleSounds.add(Sound.VILLAGER_HIT);
        possibleSounds.add(Sound.CHICKEN_HURT);
        possibleSounds.add(Sound.COW_HURT);
        possibleSounds.add(Sound.GHAST_SCREAM);
        possibleSounds.add(Sound.DONKEY_HIT);
        possibleSounds.add(Sound.IRONGOLEM_HIT);
        possibleSounds.add(Sound.PIG_DEATH);
        possibleSounds.add(Sound.SILVERFISH_HIT);
        possibleSounds.add(Sound.SKELETON_HURT);
        possibleSounds.add(Sound.SPIDER_DEATH);
        possibleSounds.add(Sound.WITHER_HURT);
        possibleSounds.add(Sound.ZOMBIE_PIG_HURT);
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // Lowercasing makes the match case-insensitive, so "OOF" and "woof" both trigger it.
        if (e.getMessage().toLowerCase().contains("oof")) {
            // With 17 sounds, nextInt returns an index from 0 to 16, each equally likely.
            Sound sound = possibleSounds.get(new Random().nextInt(possibleSounds.size()));
            // Only the sender hears it, played at their own location.
            e.getPlayer().playSound(e.getPlayer().getLocation(), sound, 10.0f, 1.0f);
        }
    }
}
