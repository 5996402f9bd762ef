package net.seltenix.shellphone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

// Each test starts the mod through the stand-in loader and plays console commands; sound lines are left out.
class ShellphoneTest {
    private static final String DIE_IN_NETHER = "tp minecraft:the_nether 10 64 -3\ndie\n";
    private static final String MIRROR = "use shellphone:magic_mirror\nwhere\n";
    private static final String PHONE = "use shellphone:shellphone\n";
    /**
     * Sneaking turns a use into a mode switch, so sneaking stops again before later plain uses.
     */
    private static final String SWITCH = "sneak on\n" + PHONE + "sneak off\n";

    private static String play(String launchArgument, String commands) throws Exception {
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "standin.Launcher", launchArgument)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Closing standard input ends the game's command loop and so the process; otherwise
        // readAllBytes below would never return.
        try (var in = game.getOutputStream()) {
            in.write(commands.getBytes());
        }
        // Whole [sound] lines, newline included, are removed.
        return new String(game.getInputStream().readAllBytes()).replaceAll("\\[sound].*\n", "");
    }

    private static void assertEnds(String expected, String commands) throws Exception {
        String out = play("", commands);
        assertTrue(out.endsWith(expected), out);
    }

    @Test
    void modStartRegistersItemsBlockAndTabs() throws Exception {
        // Tools list three ids and ingredients three; the block item, on the default use, passes.
        assertEquals("""
                shellphone:magic_mirror
                shellphone:magic_conch
                shellphone:shellphone
                shellphone:diamond_glass
                shellphone:glass_shard
                shellphone:shell
                shellphone:fragile_glass: pass
                """, play("", "tab tools\ntab ingredients\nuse shellphone:fragile_glass"));
    }

    @Test
    void clientStartPutsFragileGlassInCutout() throws Exception {
        assertEquals("cutout\n", play("", "layer shellphone:fragile_glass"));
    }

    @Test
    void datagenStartWritesNothing() throws Exception {
        assertEquals("Datagen: net.seltenix.shellphone.ShellphoneDataGenerator wrote nothing\n", play("datagen", ""));
    }

    @Test
    void deathIsRecordedAndConchReturnsAcrossDimensions() throws Exception {
        // Died at (10, 64, -3); the conch returns from the Overworld to 10.5, 64, -2.5, the block
        // centre with y kept.
        assertEnds("""
                [DEBUG] Player died in minecraft:the_nether at (10, 64, -3)
                shellphone:magic_conch: success
                minecraft:the_nether 10.5 64 -2.5
                """, DIE_IN_NETHER + "tp minecraft:overworld 0 64 0\nuse shellphone:magic_conch\nwhere");
    }

    @Test
    void mirrorTakesPlayerAboveBedSpawn() throws Exception {
        // Bed at (100, 70, 200) gives 100.5, 71, 200.5: centred, one block up.
        assertEnds("success\nminecraft:overworld 100.5 71 200.5\n", "setblock 100 70 200 minecraft:red_bed\nspawnpoint 100 70 200\n" + MIRROR);
    }

    @Test
    void shellphoneSwitchesModeAndGoesWhereModeSays() throws Exception {
        // The first switch picks the death mode; the second works right after a teleport, but the
        // plain use needs tick 20 to clear the cooldown, then lands at world spawn (0, 64, 0) as
        // 0.5, 65, 0.5.
        assertEnds("""
                [chat] Switched to: Last Death Location
                shellphone:shellphone: success
                shellphone:shellphone: success
                minecraft:the_nether 10.5 64 -2.5
                [chat] Switched to: Home
                shellphone:shellphone: success
                shellphone:shellphone: success
                minecraft:overworld 0.5 65 0.5
                """, DIE_IN_NETHER + SWITCH + "tp minecraft:the_end 0 50 0\n" + PHONE + "where\n" + SWITCH + "tick 20\n" + PHONE + "where");
        // A second player's shellphone keeps its own mode.
        assertEnds("success\nminecraft:overworld 0.5 65 0.5\n", SWITCH + "join\n" + PHONE + "where");
    }

    @Test
    void tooltipsComeFromLangFileAndShiftExpandsShellphone() throws Exception {
        assertEquals("""
                Teleports you to your spawn point
                Teleports you to where you last died
                Teleports you home or to where you last died (hold Shift for more)
                Use: teleport to your spawn point or to your last death location
                Sneak and use: switch between home and last death location
                """, play("", "tooltip shellphone:magic_mirror\ntooltip shellphone:magic_conch\ntooltip shellphone:shellphone\nshift on\ntooltip shellphone:shellphone"));
    }

    @Test
    void withoutDeathConchAndShellphoneSayNoneAndShellphoneSetsNoCooldown() throws Exception {
        assertEnds("[chat] No death location found.\nshellphone:magic_conch: success\n", "use shellphone:magic_conch");
        assertEnds("[chat] No death location found.\nshellphone:shellphone: fail\n", SWITCH + PHONE);
        // The failed use left no cooldown, so the use right after the death works.
        assertEnds("success\nminecraft:the_nether 10.5 64 -2.5\n", SWITCH + PHONE + DIE_IN_NETHER + PHONE + "where");
    }

    @Test
    void spawnPointWithoutBedFallsBackWhileRespawnAnchorCounts() throws Exception {
        String spawnInNether = "tp minecraft:the_nether 5 70 5\nspawnpoint 5 70 5\n";
        // No bed at the spawn point, so the mirror falls back to world spawn; an anchor there
        // keeps the Nether spawn.
        assertEnds("minecraft:overworld 0.5 65 0.5\n", spawnInNether + MIRROR);
        assertEnds("minecraft:the_nether 5.5 71 5.5\n", spawnInNether + "setblock 5 70 5 minecraft:respawn_anchor\n" + MIRROR);
    }

    @Test
    void useWithinCooldownFailsAndMovesNobodyThenWorksAgain() throws Exception {
        String useTwice = MIRROR + "tp minecraft:overworld 7 64 7\ntick 19\n" + MIRROR;
        assertEnds("fail\nminecraft:overworld 7 64 7\n", useTwice);
        assertEnds("success\nminecraft:overworld 0.5 65 0.5\n", useTwice + "tick 1\n" + MIRROR);
    }

    @Test
    void conchWithinSameDimensionMovesPlayerThere() throws Exception {
        assertEnds("minecraft:overworld 3.5 64 3.5\n", "tp minecraft:overworld 3 64 3\ndie\ntp minecraft:overworld 50 80 50\nuse shellphone:magic_conch\nwhere");
    }
}
