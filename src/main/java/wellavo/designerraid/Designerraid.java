/*
 * Rewrites the den list of each raid boss in the registry list to a single den tag chosen by type,
 * then prints a tally of the outcomes. reapplyRaidDens walks the list, hands each boss to the den
 * helper and counts its status. reapplyRaidDensDelayed wraps that pass behind a static run-once
 * flag, and resetDelayedFlag clears the flag so a later call runs again.
 */
package wellavo.designerraid;

import com.necro.raid.dens.common.data.raid.RaidBoss;
import com.necro.raid.dens.common.registry.RaidRegistry;

import wellavo.designerraid.compat.raiddens.DesignerRaidTypeDenHelper;

import net.minecraft.class_2960;

public final class Designerraid {

    public static final String MOD_ID = "designerraid";

    public static final boolean DEBUG_LOG_EACH_BOSS = false;

    /**
     * Guards reapplyRaidDensDelayed so it runs once until resetDelayedFlag clears it. The flag is
     * static, so each server must clear it when it stops for the next server in this JVM to run.
     */
    private static boolean delayedReapplyRan = false;

    public static void init() {
        System.out.println("[DesignerRaid] Loaded.");
    }

    public static void reapplyRaidDens(String reason) {
        // Each id raises exactly one counter, and ids whose boss lookup gives null count as
        // skipped, so total always equals changed + alreadyCorrect + skipped + failed.
        int total = RaidRegistry.RAID_LIST.size();
        int changed = 0;
        int alreadyCorrect = 0;
        int skipped = 0;
        int failed = 0;

        for (class_2960 id : RaidRegistry.RAID_LIST) {
            RaidBoss boss = RaidRegistry.getRaidBoss(id);

            if (boss == null) {
                skipped++;
                continue;
            }

            DesignerRaidTypeDenHelper.ApplyResult result = DesignerRaidTypeDenHelper.applyTypeBasedDen(boss);

            switch (result.status()) {
                case CHANGED -> changed++;
                case ALREADY_CORRECT -> alreadyCorrect++;
                case SKIPPED -> skipped++;
                case FAILED -> failed++;
            }
        }

        System.out.println(
                "[DesignerRaid] Type den reapply done"
                        + " | reason=" + reason
                        + " | total=" + total
                        + " | changed=" + changed
                        + " | alreadyCorrect=" + alreadyCorrect
                        + " | skipped=" + skipped
                        + " | failed=" + failed
        );
    }

    public static void reapplyRaidDensDelayed(String reason) {
        // While the flag is set, calls return at once, so any number of calls between resets do
        // one pass.
        if (delayedReapplyRan) {
            return;
        }

        // The flag is set before the pass, so a pass that throws still counts as having run.
        delayedReapplyRan = true;
        reapplyRaidDens(reason);
    }

    /**
     * Until this runs, reapplyRaidDensDelayed does nothing further.
     */
    public static void resetDelayedFlag() {
        delayedReapplyRan = false;
    }
}
