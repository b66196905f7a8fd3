package com.galnolio.taots;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// Each test plays lines in a new run of the stand-in game, which loads the mod, and reads what it prints.
class TaotsModTest {
    /**
     * Reuses the running JVM's java binary and classpath so Main can load the mod's
     * fabric.mod.json; stderr is merged into the returned text.
     */
    static String play(String... lines) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "net.minecraft.client.main.Main").redirectErrorStream(true).start();
        game.getOutputStream().write(String.join("\n", lines).getBytes());
        // Closing stdin ends Main's readLine loop, so the process exits and readAllBytes can
        // return; the last line needs no trailing newline.
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    static int count(String out, String part) {
        // Counts non-overlapping hits by the length removed: "hurt" in "hurt, hurt" gives (10 - 2)
        // / 4 = 2; part must not be empty, as its length is the divisor.
        return (out.length() - out.replace(part, "").length()) / part.length();
    }

    @Test
    void setGivesTheTitanAndReplacesTheLastOne() throws Exception {
        // ATTACK in capitals must be accepted and reported in lower case, and the second set must
        // replace it with beast.
        String out = play("/taots shifter set Steve ATTACK", "/taots shifter set Steve beast", "/taots status");
        assertTrue(out.contains("[Steve] You inherited the attack titan. Press B to transform."));
        assertTrue(out.contains("[Steve] Inherited: beast\n"));
    }

    @Test
    void setAndTransformRefuseWhatTheyCannotDo() throws Exception {
        // Alex is not an op in Main and must get the unknown-command error; the misspelt titan and
        // the unknown player must leave attack inherited.
        String out = play("/taots shifter set Steve attack", "/taots shifter set Steve Attackk", "/taots shifter set Nobody beast",
            "Alex: /taots shifter set Alex beast", "Alex: /taots transform", "/taots status");
        assertTrue(out.contains("[Steve] Pick one of: attack, female, armor, warhammer, founding, beast, colossal, jaw, cart"));
        assertTrue(out.contains("[Steve] No player was found"));
        assertTrue(out.contains("[Alex] Unknown or incomplete command"));
        assertTrue(out.contains("[Alex] Use /taots shifter set <username> <titan> first."));
        assertTrue(out.contains("[Steve] Inherited: attack\n"));
    }

    @Test
    void transformGrowsTheTitanAndTurnsBack() throws Exception {
        // After the second transform turns Steve back, look shows class_1007's default skin
        // because the texture handler did not cancel.
        String out = play("/taots shifter set Steve attack", "/taots transform", "look", "/taots transform", "look",
            "/taots shifter set Steve colossal", "/taots transform", "look");
        assertTrue(out.contains("* spawn lightning_bolt at 0,0,0\n* 100 flash particles at 0,3,0"));
        assertTrue(out.contains("scale 8.33, effects [speed 4, strength 3, jump_boost 2]"));
        assertTrue(out.contains("[Steve] You emerge from the nape. Titan form dismissed."));
        assertTrue(out.contains("scale 1.0, effects [], texture minecraft:textures/entity/player/wide/steve.png"));
        assertTrue(out.contains("scale 33.33"));
    }

    @Test
    void statusReportsTheTitanAndItsForm() throws Exception {
        String out = play("/taots status", "/taots shifter set Steve female", "/taots status", "/taots transform", "/taots status");
        assertTrue(out.contains("[Steve] No titan inherited.\n"));
        assertTrue(out.contains("[Steve] Inherited: female\n"));
        assertTrue(out.contains("[Steve] Inherited: female (transformed)\n"));
    }

    @Test
    void transformedTitanSteamsAndHitsLivingNonPlayersInItsReach() throws Exception {
        // Twelve ticks run in all: one after each of the first two lines, then ten more; the
        // Zombie at 4,0,0 takes hits, while the player Alex at 0,0,-4 takes none.
        String out = play("/taots shifter set Steve attack", "/taots transform", "tick 10");
        assertEquals(3, count(out, "campfire_cosy_smoke particles"));
        assertEquals(2, count(out, "* Zombie hurt 12.0 by Steve"));
        assertFalse(out.contains("Alex hurt"));
    }

    @Test
    void armorTitanBreaksBreakableBlocksAheadOnlyWhileSprinting() throws Exception {
        // Yaw 0 faces south, which puts the stone at 0,0,2 two blocks ahead, and it may break only
        // in the sprint phase after status; turn makes the yaw 90, which faces west, where the
        // bedrock at -2,0,0 has hardness -1, so there is one break in all.
        String out = play("/taots shifter set Steve armor", "/taots transform", "tick 3", "/taots status", "sprint", "tick 3", "turn", "tick 3");
        assertEquals(1, count(out, "breaks"));
        assertTrue(out.indexOf("* Steve breaks stone at 0,0,2") > out.indexOf("Inherited: armor"));
    }

    @Test
    void keyBTogglesOncePerPressWithinATick() throws Exception {
        // BB queues two presses of code 'B' before a single tick; both must act, dismissing the
        // titan and then transforming again.
        String out = play("/taots shifter set Steve attack", "B", "BB");
        assertEquals(2, count(out, "ATTACK TITAN"));
        assertEquals(1, count(out, "Titan form dismissed."));
    }

    @Test
    void transformedTitanIsDrawnWithItsShippedTexture() throws Exception {
        String out = play("/taots shifter set Steve attack", "/taots transform", "look");
        assertTrue(out.contains("texture taots:textures/entity/titan/attack.png"));
        for (String shifter : TaotsMod.SHIFTERS) {
            assertNotNull(TaotsModTest.class.getResource("/assets/taots/textures/entity/titan/" + shifter + ".png"), shifter);
        }
    }

    @Test
    void transformedTitanIsPosedNeutralOrWithItsGait() throws Exception {
        String out = play("/taots shifter set Steve attack", "/taots transform", "look", "/taots shifter set Steve jaw", "look",
            "/taots shifter set Steve cart", "look");
        assertEquals(6, count(out, "pivot 0.0,0.0,0.0 rotation 0.0,0.0,0.0 scale 1.0,1.0,1.0"));
        assertTrue(out.contains("field_3391 pivot 0.0,4.2,0.8 rotation 0.68,0.0,0.0 scale 0.86,0.78,0.78"));
        assertTrue(out.contains("field_3398 pivot 0.0,1.8,-3.0 rotation -0.25,0.0,0.0"));
        assertEquals(2, count(out, "pivot 0.0,5.1,-1.2 rotation -1.03,0.0,0.04"));
        assertEquals(2, count(out, "pivot 0.0,7.4,1.8 rotation 1.12,0.0,-0.04"));
        assertTrue(out.contains("field_3391 pivot 0.0,5.0,1.8 rotation 0.4,0.0,0.0 scale 1.1,0.7,1.62"));
    }
}
