// Stand-in for the IAB TCF library's field table enum: only the constants and members app/consent and c_2 use (compile-only).
package com.iabtcf.utils;

public enum FieldDefs {
    W, X, Y, Z, a0, b0,
    CORE_NUM_PUB_RESTRICTION,
    PPTC_NUM_CUSTOM_PURPOSES, PPTC_CUSTOM_PURPOSES_CONSENT,
    V1_PPC_NUMBER_CUSTOM_PURPOSES,
    V1_VENDOR_IS_RANGE_ENCODING, V1_VENDOR_MAX_VENDOR_ID, V1_VENDOR_NUM_ENTRIES;

    public int f(BitReader reader) {
        return 0;
    }

    public int g(BitReader reader) {
        return 0;
    }

    public boolean h() {
        return false;
    }
}
