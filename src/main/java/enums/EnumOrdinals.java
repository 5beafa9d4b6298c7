/*
 * Identity mapping: the code passed in is returned as the ordinal, so 2 gives 2.
 */
package enums;

/**
 * Maps an enum constant's code to its ordinal in the switch table.
 */
public final class EnumOrdinals {
    public static int ordinal(int code) {
        return code;
    }
}
