/*
 * Declares twelve SlotWrapper and six ValueWrapper public static constants, each initialized to
 * null; because they are final, none can be reassigned, so every field reads as null wherever it
 * is used.
 */
package mapped;

public class Handles {
    public static final SlotWrapper pageHandle1 = null;
    public static final SlotWrapper pageHandle2 = null;
    public static final SlotWrapper pageHandle3 = null;
    public static final SlotWrapper pageHandle4 = null;
    public static final SlotWrapper pageHandle5 = null;
    public static final SlotWrapper pageHandle6 = null;
    public static final SlotWrapper pageHandle7 = null;
    public static final SlotWrapper pageHandle8 = null;
    public static final SlotWrapper pageHandle9 = null;
    public static final SlotWrapper pageHandle10 = null;
    public static final SlotWrapper pageHandle11 = null;
    public static final SlotWrapper pageHandle12 = null;

    /**
     * This group holds ValueWrapper handles instead of SlotWrapper ones and is numbered 1 to 6.
     */
    public static final ValueWrapper entry1 = null;
    public static final ValueWrapper entry2 = null;
    public static final ValueWrapper entry3 = null;
    public static final ValueWrapper entry4 = null;
    public static final ValueWrapper entry5 = null;
    public static final ValueWrapper entry6 = null;
}
