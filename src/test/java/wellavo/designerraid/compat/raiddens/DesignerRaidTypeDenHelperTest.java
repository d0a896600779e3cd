package wellavo.designerraid.compat.raiddens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.pokemon.Pokemon;
import com.necro.raid.dens.common.data.raid.RaidBoss;

import java.util.List;

import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;
import wellavo.designerraid.compat.raiddens.DesignerRaidTypeDenHelper.Status;

class DesignerRaidTypeDenHelperTest {

    private static RaidBoss boss(Pokemon.Species species) {
        return new RaidBoss(class_2960.method_60655("test", "boss"), species);
    }

    private static RaidBoss boss(String type) {
        return boss(new Pokemon.Species(new Pokemon.ElementalType(type)));
    }

    @Test
    void changesToTheTypeDenThenReportsItAlreadyCorrect() {
        // The mixed-case name still maps to waterarena below, so the type name is matched
        // regardless of case.
        RaidBoss boss = boss("WaTeR");

        assertEquals(Status.CHANGED, DesignerRaidTypeDenHelper.applyTypeBasedDen(boss).status());
        assertEquals(List.of("#cobblemonraiddens:waterarena"), boss.getDens());

        // A second call on the same boss sees the den set by the first call, so the status depends
        // on call order.
        DesignerRaidTypeDenHelper.ApplyResult again = DesignerRaidTypeDenHelper.applyTypeBasedDen(boss);
        assertEquals(Status.ALREADY_CORRECT, again.status());
        assertEquals("test:boss already uses #cobblemonraiddens:waterarena", again.message());
    }

    @Test
    void skipsNullBossMissingSpeciesAndTypesWithoutAPool() {
        assertEquals(Status.SKIPPED, DesignerRaidTypeDenHelper.applyTypeBasedDen(null).status());
        assertEquals(Status.SKIPPED, DesignerRaidTypeDenHelper.applyTypeBasedDen(boss((Pokemon.Species) null)).status());

        RaidBoss stellar = boss("Stellar");
        DesignerRaidTypeDenHelper.ApplyResult result = DesignerRaidTypeDenHelper.applyTypeBasedDen(stellar);
        assertEquals(Status.SKIPPED, result.status());
        assertTrue(result.message().endsWith("no den pool for type stellar"), result.message());
        // A skipped boss keeps its initial empty dens list.
        assertEquals(List.of(), stellar.getDens());
    }

    @Test
    void failsWhenReadingTheTypeThrows() {
        // A species with a null primary type makes reading the type's name throw; the message
        // carries the boss id and the exception's simple class name.
        RaidBoss boss = boss(new Pokemon.Species(null));
        DesignerRaidTypeDenHelper.ApplyResult result = DesignerRaidTypeDenHelper.applyTypeBasedDen(boss);

        assertEquals(Status.FAILED, result.status());
        assertTrue(result.message().startsWith("Failed test:boss: NullPointerException"), result.message());
    }
}
