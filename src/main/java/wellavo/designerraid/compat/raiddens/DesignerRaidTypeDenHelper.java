/*
 * Gives a raid boss a single den tag picked by the primary type of its reward Pokémon, and writes
 * that tag as the boss's only den. applyTypeBasedDen reads the type through getFirstType and maps
 * it to an arena id with getDenPool. It reports one of four statuses together with a message. Any
 * exception thrown inside its try block becomes a FAILED result rather than propagating to the
 * caller.
 */
package wellavo.designerraid.compat.raiddens;

import com.cobblemon.mod.common.pokemon.Pokemon;
import com.necro.raid.dens.common.data.raid.RaidBoss;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_2960;

public class DesignerRaidTypeDenHelper {

    /**
     * Designerraid tallies each value into its own counter.
     */
    public enum Status {
        CHANGED,
        ALREADY_CORRECT,
        SKIPPED,
        FAILED
    }

    /**
     * The message names the boss id, and for a change also the type and the tag written.
     */
    public record ApplyResult(Status status, String message) {
    }

    public static ApplyResult applyTypeBasedDen(RaidBoss boss) {
        if (boss == null) {
            return new ApplyResult(Status.SKIPPED, "Skipped null RaidBoss");
        }

        try {
            String firstType = getFirstType(boss);

            // A null or blank type leaves the boss's dens untouched.
            if (firstType == null || firstType.isBlank()) {
                return new ApplyResult(
                        Status.SKIPPED,
                        "Skipped " + boss.getId() + ": no first type found"
                );
            }

            // Only the eighteen type names listed in getDenPool map to a pool, and any other name
            // gives null, so the boss is skipped unchanged.
            class_2960 denPool = getDenPool(firstType);

            if (denPool == null) {
                return new ApplyResult(
                        Status.SKIPPED,
                        "Skipped " + boss.getId() + ": no den pool for type " + firstType
                );
            }

            // Den pool referenced as a tag entry
            String denPoolEntry = "#" + denPool;

            // For example, type fire picks the firearena id in the cobblemonraiddens namespace,
            // and the den list becomes that single tag entry.
            List<String> newDens = List.of(denPoolEntry);

            // List equals compares the elements in order, so a list with extra, missing or
            // reordered dens is rewritten. The null check comes first because calling equals on a
            // null list would throw.
            if (boss.getDens() != null && boss.getDens().equals(newDens)) {
                return new ApplyResult(
                        Status.ALREADY_CORRECT,
                        boss.getId() + " already uses " + denPoolEntry
                );
            }

            boss.setDens(newDens);
            boss.clearCaches();

            return new ApplyResult(
                    Status.CHANGED,
                    boss.getId() + " type=" + firstType + " -> " + denPoolEntry
            );
        } catch (Exception e) {
            // Here boss is known to be non-null, since null was returned as skipped before the
            // try.
            return new ApplyResult(
                    Status.FAILED,
                    "Failed " + boss.getId() + ": " + e.getClass().getSimpleName() + " - " + e.getMessage()
            );
        }
    }

    private static class_2960 getDenPool(String type) {
        // Locale.ROOT keeps the lower-casing independent of the default locale, so names such as
        // "FIRE" still match.
        return switch (type.toLowerCase(Locale.ROOT)) {
            case "ghost", "dark", "psychic", "poison" ->
                    class_2960.method_60655("cobblemonraiddens", "darkarena");

            case "fairy", "bug", "grass", "normal", "flying" ->
                    class_2960.method_60655("cobblemonraiddens", "grassarena");

            case "ground", "fighting", "rock", "steel", "dragon" ->
                    class_2960.method_60655("cobblemonraiddens", "fightingarena");

            case "fire" ->
                    class_2960.method_60655("cobblemonraiddens", "firearena");

            case "water" ->
                    class_2960.method_60655("cobblemonraiddens", "waterarena");

            case "electric" ->
                    class_2960.method_60655("cobblemonraiddens", "electricarena");

            case "ice" ->
                    class_2960.method_60655("cobblemonraiddens", "icearena");

            default -> null;
        };
    }

    private static String getFirstType(RaidBoss boss) {
        // If the reward Pokémon or its species is null, this returns null, which the caller
        // reports as skipped.
        Pokemon pokemon = boss.getRewardPokemon(null);

        if (pokemon == null || pokemon.getSpecies() == null) {
            return null;
        }

        return pokemon.getSpecies()
                .getPrimaryType()
                .getName()
                .toLowerCase(Locale.ROOT);
    }
}
