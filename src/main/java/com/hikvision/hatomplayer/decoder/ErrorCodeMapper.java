/*
 * Maps an error number reported by the native player library into this SDK's error range by adding
 * it to one fixed base. PlayerHelper uses it when logging capture failures. The single static
 * method needs no setup and keeps no state.
 */
package com.hikvision.hatomplayer.decoder;

public class ErrorCodeMapper {

    // Start of the SDK's error code range for player library errors
    private static final int ERROR_CODE_BASE = 64159744;

    /**
     * Returns ERROR_CODE_BASE plus orgErrorCode. For example, library error 3 becomes 64159744 + 3
     * = 64159747, and error 106 becomes 64159850. The sum is plain int arithmetic, so -1 gives
     * 64159743, and any input above Integer.MAX_VALUE minus the base wraps to a negative result.
     */
    public static int convertErrorCode(int orgErrorCode) {
        int errorCode;
        // Each listed case adds the hex literal equal to the number it matches (case 26 adds 0x1a,
        // which is 26). Each branch therefore yields the same value the default branch would, and
        // changing one offset changes the mapped code for just that input.
        switch (orgErrorCode) {
            case 1:
                errorCode = ERROR_CODE_BASE + 0x01;
                break;
            case 2:
                errorCode = ERROR_CODE_BASE + 0x02;
                break;
            case 3:
                errorCode = ERROR_CODE_BASE + 0x03;
                break;
            case 4:
                errorCode = ERROR_CODE_BASE + 0x04;
                break;
            case 5:
                errorCode = ERROR_CODE_BASE + 0x05;
                break;
            case 6:
                errorCode = ERROR_CODE_BASE + 0x06;
                break;
            case 7:
                errorCode = ERROR_CODE_BASE + 0x07;
                break;
            case 8:
                errorCode = ERROR_CODE_BASE + 0x08;
                break;
            case 11:
                errorCode = ERROR_CODE_BASE + 0x0B;
                break;
            case 12:
                errorCode = ERROR_CODE_BASE + 0x0C;
                break;
            case 13:
                errorCode = ERROR_CODE_BASE + 0x0D;
                break;
            case 14:
                errorCode = ERROR_CODE_BASE + 0x0E;
                break;
            case 15:
                errorCode = ERROR_CODE_BASE + 0x0F;
                break;
            case 16:
                errorCode = ERROR_CODE_BASE + 0x10;
                break;
            case 17:
                errorCode = ERROR_CODE_BASE + 0x11;
                break;
            case 18:
                errorCode = ERROR_CODE_BASE + 0x12;
                break;
            case 19:
                errorCode = ERROR_CODE_BASE + 0x13;
                break;
            case 20:
                errorCode = ERROR_CODE_BASE + 0x14;
                break;
            case 21:
                errorCode = ERROR_CODE_BASE + 0x15;
                break;
            case 22:
                errorCode = ERROR_CODE_BASE + 0x16;
                break;

            // Input 23 has no case of its own. It and the other gaps (9, 10, and 33 through 98)
            // fall to the default branch, which gives the same base-plus-input result.
            case 24:
                errorCode = ERROR_CODE_BASE + 0x18;
                break;
            case 25:
                errorCode = ERROR_CODE_BASE + 0x19;
                break;
            case 26:
                errorCode = ERROR_CODE_BASE + 0x1a;
                break;
            case 27:
                errorCode = ERROR_CODE_BASE + 0x1b;
                break;
            case 28:
                errorCode = ERROR_CODE_BASE + 0x1c;
                break;
            case 29:
                errorCode = ERROR_CODE_BASE + 0x1d;
                break;
            case 30:
                errorCode = ERROR_CODE_BASE + 0x1e;
                break;
            case 31:
                errorCode = ERROR_CODE_BASE + 0x1f;
                break;
            case 32:
                errorCode = ERROR_CODE_BASE + 0x20;
                break;

            case 99:
                errorCode = ERROR_CODE_BASE + 0x63;
                break;
            case 100:
                errorCode = ERROR_CODE_BASE + 0x64;
                break;
            case 101:
                errorCode = ERROR_CODE_BASE + 0x65;
                break;
            case 102:
                errorCode = ERROR_CODE_BASE + 0x66;
                break;
            case 103:
                errorCode = ERROR_CODE_BASE + 0x67;
                break;
            case 104:
                errorCode = ERROR_CODE_BASE + 0x68;
                break;
            case 105:
                errorCode = ERROR_CODE_BASE + 0x69;
                break;
            case 106:
                errorCode = ERROR_CODE_BASE + 0x6A;
                break;
            case 107:
                errorCode = ERROR_CODE_BASE + 0x6B;
                break;
            case 108:
                errorCode = ERROR_CODE_BASE + 0x6C;
                break;
            case 109:
                errorCode = ERROR_CODE_BASE + 0x6D;
                break;
            case 110:
                errorCode = ERROR_CODE_BASE + 0x6E;
                break;
            case 111:
                errorCode = ERROR_CODE_BASE + 0x6F;
                break;
            case 112:
                errorCode = ERROR_CODE_BASE + 0x70;
                break;
            case 113:
                errorCode = ERROR_CODE_BASE + 0x71;
                break;
            case 114:
                errorCode = ERROR_CODE_BASE + 0x72;
                break;
            case 115:
                errorCode = ERROR_CODE_BASE + 0x73;
                break;
            // Catches every code without its own case, including 0, negative codes and anything
            // above 115, and applies the same formula. An input of 0 maps to the base itself,
            // 64159744.
            default:
                errorCode = ERROR_CODE_BASE + orgErrorCode;
                break;
        }
        return errorCode;
    }
}
