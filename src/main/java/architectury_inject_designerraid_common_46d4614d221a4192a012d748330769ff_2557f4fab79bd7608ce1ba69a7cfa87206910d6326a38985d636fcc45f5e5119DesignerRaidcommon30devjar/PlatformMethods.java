/*
 * Returns the fixed loader target "fabric"; the method takes no input and keeps no state.
 */
package architectury_inject_designerraid_common_46d4614d221a4192a012d748330769ff_2557f4fab79bd7608ce1ba69a7cfa87206910d6326a38985d636fcc45f5e5119DesignerRaidcommon30devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
