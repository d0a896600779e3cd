/*
 * Runs the example host with standard output captured and compares every printed line, pinning
 * when the type den pass runs across server starts, stops and datapack reloads, then checks the
 * platform hook's target name.
 */
package wellavo.designerraid.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;

import architectury_inject_designerraid_common_46d4614d221a4192a012d748330769ff_2557f4fab79bd7608ce1ba69a7cfa87206910d6326a38985d636fcc45f5e5119DesignerRaidcommon30devjar.PlatformMethods;
import host.ExampleHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class DesignerraidFabricTest {

    @Test
    void eachServersFirstStartAndOnlySuccessfulReloadsRunThePass() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 match the decoding below, so every println is in the buffer before
        // it is split into lines.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            ExampleHost.main(new String[] {"test:charizard=Fire", "test:gengar=GHOST", "test:terapagos=Stellar", "test:missingno"});
        } finally {
            // Restoring in finally keeps the real output stream even if the host throws.
            System.setOut(out);
        }

        String summary = "[DesignerRaid] Type den reapply done | reason=Fabric ";
        // The first start changes the two typed bosses and skips terapagos (no pool) and missingno
        // (no species). The repeated start and the failed reload print no summary. The successful
        // reload and the next server's start find both typed bosses already correct, with gengar's
        // GHOST mapping to darkarena.
        assertEquals(List.of(
                "[DesignerRaid] Fabric init loaded.",
                "[DesignerRaid] Loaded.",
                summary + "SERVER_STARTED | total=4 | changed=2 | alreadyCorrect=0 | skipped=2 | failed=0",
                "[DesignerRaid] Fabric datapack reload finished. success=false",
                "[DesignerRaid] Fabric datapack reload finished. success=true",
                summary + "END_DATA_PACK_RELOAD | total=4 | changed=0 | alreadyCorrect=2 | skipped=2 | failed=0",
                summary + "SERVER_STARTED | total=4 | changed=0 | alreadyCorrect=2 | skipped=2 | failed=0",
                "test:charizard dens=[#cobblemonraiddens:firearena]",
                "test:gengar dens=[#cobblemonraiddens:darkarena]",
                "test:terapagos dens=[]",
                "test:missingno dens=[]"
        ), printed.toString(StandardCharsets.UTF_8).lines().toList());
    }

    @Test
    void platformHookReportsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
