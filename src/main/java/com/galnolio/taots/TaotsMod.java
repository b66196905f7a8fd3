/*
 * Adds a /taots command tree and per-tick server behaviour for players who have inherited one of
 * the shifters in SHIFTERS. All state lives in the player's method_5752 tag set: a
 * "taots:<shifter>" tag names the shifter and a "taots:transformed" tag marks the titan form.
 * setShifter, toggle, status, tickTitan and clientShifter all read or write those same tags.
 * toggle moves between transform and untransform, and at the end of every server tick, tickTitan
 * runs its particle, damage and block-breaking effects only for players who hold both kinds of
 * tag.
 */
package com.galnolio.taots;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

public class TaotsMod implements ModInitializer {
    /**
     * Order matters because shifter() and clientShifter() return the first entry whose tag is
     * present. The failure message in setShifter spells out this list by hand, so the two must be
     * kept in step.
     */
    public static final String[] SHIFTERS = {"attack", "female", "armor", "warhammer", "founding", "beast", "colossal", "jaw", "cart"};
    /**
     * "taots:transformed" uses the same prefix but is not in SHIFTERS, so it is never taken for a
     * shifter name.
     */
    private static final String PREFIX = "taots:";

    @Override
    public void onInitialize() {
        // Only the set branch calls requires (method_9259(2)). Transform and status have no such
        // check, and they act on the executing player from method_9207, which is the path the B
        // key uses.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
            class_2170.method_9247("taots")
                .then(class_2170.method_9247("shifter")
                    .then(class_2170.method_9247("set").requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("username", class_2186.method_9305())
                            .then(class_2170.method_9244("titan_shifter", StringArgumentType.word())
                                .executes(c -> setShifter(
                                    c.getSource(),
                                    class_2186.method_9315(c, "username"),
                                    StringArgumentType.getString(c, "titan_shifter")
                                )))))
                )
                .then(class_2170.method_9247("transform")
                    .executes(c -> toggle(c.getSource().method_9207()))
                )
                .then(class_2170.method_9247("status")
                    .executes(c -> status(c.getSource().method_9207()))
                )
        ));

        ServerTickEvents.END_SERVER_TICK.register(server ->
            server.method_3760().method_14571().forEach(TaotsMod::tickTitan)
        );
    }

    private static int setShifter(class_2168 source, class_1657 player, String shifter) {
        // Lowercasing lets "JAW" or "Jaw" match "jaw". The match after that is exact, so "jaw1" is
        // rejected.
        String normalized = shifter.toLowerCase();
        boolean valid = false;
        for (String value : SHIFTERS) {
            if (value.equals(normalized)) {
                valid = true;
            }
        }
        if (!valid) {
            source.method_9213(class_2561.method_43470("Pick one of: attack, female, armor, warhammer, founding, beast, colossal, jaw, cart"));
            // Returning 0 reports failure and leaves the player's tags unchanged.
            return 0;
        }
        // Removing all nine shifter tags before adding one keeps at most one shifter tag. The
        // transformed tag is left alone, so a player reassigned while transformed keeps the old
        // scale and effects until the next toggle.
        for (String value : SHIFTERS) {
            player.method_5752().remove(PREFIX + value);
        }
        player.method_5752().add(PREFIX + normalized);
        player.method_7353(class_2561.method_43470("You inherited the " + normalized + " titan. Press B to transform.")
            .method_27692(class_124.field_1065), false);
        return 1;
    }

    // The inherited shifter and the transformed state are kept as command tags on the player.
    private static String shifter(class_1657 player) {
        // For example, with tags {taots:jaw, taots:transformed} this returns "jaw". With no
        // shifter tag it returns null.
        for (String shifter : SHIFTERS) {
            if (player.method_5752().contains(PREFIX + shifter)) {
                return shifter;
            }
        }
        return null;
    }

    private static int status(class_1657 player) {
        String shifter = shifter(player);
        player.method_7353(class_2561.method_43470(shifter == null ? "No titan inherited."
            : "Inherited: " + shifter + (transformed(player) ? " (transformed)" : "")), false);
        // The result is 1 whenever a shifter is inherited, whether or not the player is
        // transformed.
        return shifter == null ? 0 : 1;
    }

    private static boolean transformed(class_1657 player) {
        return player.method_5752().contains(PREFIX + "transformed");
    }

    public static int toggle(class_1657 player) {
        String shifter = shifter(player);
        if (shifter == null) {
            player.method_7353(class_2561.method_43470("Use /taots shifter set <username> <titan> first."), false);
            return 0;
        }
        // The direction depends only on the transformed tag, so every call flips the form.
        if (transformed(player)) {
            untransform(player);
        } else {
            transform(player, shifter);
        }
        return 1;
    }

    private static void transform(class_1657 player, String shifter) {
        player.method_5752().add(PREFIX + "transformed");
        // Only "colossal" gets 33.33; the other eight shifters get 8.33. untransform sets 1.0
        // whatever value was used here.
        double scale = shifter.equals("colossal") ? 33.33 : 8.33;
        class_1324 scaleAttr = player.method_5996(class_5134.field_47760);
        // When this attribute instance is null, only the scaling is skipped; the tag, effects,
        // lightning and message still apply.
        if (scaleAttr != null) {
            scaleAttr.method_6192(scale);
        }
        // untransform removes these effects by the same three class_1294 keys, so the two lists
        // must change together.
        player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 4, false, false));
        player.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 3, false, false));
        player.method_6092(new class_1293(class_1294.field_5913, Integer.MAX_VALUE, 2, false, false));
        // This needs method_37908 to return a class_3218; any other world type makes the cast
        // throw ClassCastException.
        class_3218 world = (class_3218) player.method_37908();
        // EntityTypeAccess only builds and positions the entity; method_8649 on the next line is
        // what adds it to the world.
        class_1538 bolt = EntityTypeAccess.lightning(world, player.method_23317(), player.method_23318(), player.method_23321());
        world.method_8649(bolt);
        world.method_14199(class_2398.field_29644, player.method_23317(), player.method_23318() + 3, player.method_23321(), 100, 2, 3, 2, 0.2);
        player.method_5783(class_3417.field_14865, 2.0F, 1.0F);
        player.method_7353(class_2561.method_43470("TRANSFORMED — " + shifter.toUpperCase() + " TITAN").method_27692(class_124.field_1054), false);
    }

    private static void untransform(class_1657 player) {
        // Removing the tag first stops tickTitan from acting on this player on the following
        // ticks.
        player.method_5752().remove(PREFIX + "transformed");
        class_1324 scaleAttr = player.method_5996(class_5134.field_47760);
        if (scaleAttr != null) {
            scaleAttr.method_6192(1.0);
        }
        player.method_6016(class_1294.field_5904);
        player.method_6016(class_1294.field_5910);
        player.method_6016(class_1294.field_5913);
        class_3218 world = (class_3218) player.method_37908();
        world.method_14199(class_2398.field_11204, player.method_23317(), player.method_23318() + 2, player.method_23321(), 80, 2, 3, 2, 0.1);
        player.method_5783(class_3417.field_14840, 1.0F, 0.7F);
        player.method_7353(class_2561.method_43470("You emerge from the nape. Titan form dismissed.").method_27692(class_124.field_1075), false);
    }

    /**
     * Both the shifter tag and the transformed tag are required here, the same test clientShifter
     * applies.
     */
    private static void tickTitan(class_1657 player) {
        String shifter = shifter(player);
        if (shifter == null || !transformed(player)) {
            return;
        }
        if (!(player.method_37908() instanceof class_3218 world)) {
            return;
        }
        // The three checks use separate moduli of field_6012. At 20 both the particle branch (20 %
        // 4) and the damage branch (20 % 5) run; at 60 all three run.
        if (player.field_6012 % 4 == 0) {
            world.method_14199(class_2398.field_17430, player.method_23317(),
                player.method_23318() + player.method_17682() * 0.8, player.method_23321(), 3, 1, 1, 1, 0.02);
        }
        if (player.field_6012 % 5 == 0) {
            // The box is method_5829 grown by 3. The filter leaves out the player itself and every
            // class_1657, so only non-player class_1309 entities take the 12 damage, credited to
            // this player through method_48802.
            class_238 area = player.method_5829().method_1014(3);
            List<class_1309> hit = world.method_8390(class_1309.class, area,
                e -> e != player && !(e instanceof class_1657));
            for (class_1309 e : hit) {
                e.method_5643(world.method_48963().method_48802(player), 12);
            }
        }
        // For armor only, and only while method_5624 is true, the target is the position two steps
        // in the method_5735 direction from method_24515.
        if (shifter.equals("armor") && player.method_5624() && player.field_6012 % 3 == 0) {
            class_2338 ahead = player.method_24515().method_10079(player.method_5735(), 2);
            class_2680 state = world.method_8320(ahead);
            // The block is broken only when method_26215 is false and method_26214 is not
            // negative, so blocks with a negative value stay in place.
            if (!state.method_26215() && state.method_26214(world, ahead) >= 0) {
                world.method_8651(ahead, true, player);
            }
        }
    }

    /**
     * Unlike shifter(), this returns null unless the transformed tag is also present. That is why
     * both mixins change nothing for players who inherited a titan but are not transformed.
     */
    public static String clientShifter(class_1297 player) {
        for (String shifter : SHIFTERS) {
            if (player.method_5752().contains(PREFIX + shifter) && player.method_5752().contains(PREFIX + "transformed")) {
                return shifter;
            }
        }
        return null;
    }

    /**
     * lightning creates a class_1538 of type field_6112 and places it at x, y, z with both
     * trailing arguments 0; the caller must spawn it.
     */
    static final class EntityTypeAccess {
        static class_1538 lightning(class_3218 w, double x, double y, double z) {
            class_1538 e = new class_1538(class_1299.field_6112, w);
            e.method_5808(x, y, z, 0, 0);
            return e;
        }
    }
}
