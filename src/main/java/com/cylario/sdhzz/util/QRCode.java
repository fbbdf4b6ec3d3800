/*
 * Turns a string into a QR code bitmap. encode picks the smallest version 1–10 whose level-M data
 * capacity holds the UTF-8 bytes, builds data codewords, and adds interleaved Reed–Solomon
 * correction. It draws fixed patterns into a base matrix while marking them in a parallel function
 * matrix. That shared function matrix keeps placeCodewords and applyMask off the fixed cells. All
 * eight masks are tried on copies of the base, and the lowest-penalty one is rendered with a
 * four-module light border.
 */
package com.cylario.sdhzz.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;

/**
 * 二维码图片（版本页的下载地址）。
 * 按 ISO/IEC 18004 编码：字节模式（UTF-8）、纠错等级 M、版本 1~10（最多 213 字节），
 * 按罚分规则选掩码，四周留 4 个模块的空白。
 */
public class QRCode {

    /**
     * 各版本（下标 = 版本号）纠错等级 M 的分块：{每块纠错码字数, 第一组块数, 第一组每块数据码字数, 第二组块数}，
     * 第二组每块数据码字数比第一组多 1
     */
    private static final int[][] BLOCKS_M = {
            null,
            {10, 1, 16, 0},
            {16, 1, 28, 0},
            {26, 1, 44, 0},
            {18, 2, 32, 0},
            {24, 2, 43, 0},
            {16, 4, 27, 0},
            {18, 4, 31, 0},
            {22, 2, 38, 2},
            {22, 3, 36, 2},
            {26, 4, 43, 1},
    };

    /**
     * 各版本校正图形的中心坐标
     */
    private static final int[][] ALIGNMENT = {
            null,
            {},
            {6, 18},
            {6, 22},
            {6, 26},
            {6, 30},
            {6, 34},
            {6, 22, 38},
            {6, 24, 42},
            {6, 26, 46},
            {6, 28, 50},
    };

    /**
     * Log/antilog tables for GF(256). GF_EXP is 512 long so gfMultiply can index the sum of two
     * logs (at most 254 + 254 = 508) without reducing mod 255.
     */
    private static final int[] GF_EXP = new int[512];
    /**
     * GF_LOG[0] is never filled; gfMultiply returns before looking up a zero operand.
     */
    private static final int[] GF_LOG = new int[256];

    static {
        // Doubles x each step and XORs in 0x11D once x reaches 256, so x always stays within
        // 1..255 and GF_LOG maps each power back to its exponent.
        int x = 1;
        for (int i = 0; i < 255; i++) {
            GF_EXP[i] = x;
            GF_LOG[x] = i;
            x <<= 1;
            if (x >= 256) {
                x ^= 0x11D;
            }
        }
        // Repeats the first 255 entries, so GF_EXP[i] equals GF_EXP[i - 255] for i up to 511.
        for (int i = 255; i < 512; i++) {
            GF_EXP[i] = GF_EXP[i - 255];
        }
    }

    /**
     * 生成二维码
     *
     * @param content 内容
     * @param size    图片边长（px）
     * @return 内容超过 213 字节时返回 null
     */
    public static Bitmap createQRCode(String content, int size) {
        // Non-ASCII characters take several UTF-8 bytes each, so the 213-byte limit is reached
        // with fewer characters.
        boolean[][] modules = encode(content.getBytes(StandardCharsets.UTF_8));
        if (modules == null) {
            LogUtil.printE("QRCode", "内容过长：" + content);
            return null;
        }
        // Adds 4 light modules on each side. Pixel y maps to module y * count / size - 4 with
        // integer division. For version 1 (21 modules, count 29) at size 290, every 10 pixels form
        // one module and y = 40 lands on row 0. When size is not a multiple of count, some modules
        // come out a pixel wider.
        int count = modules.length + 8;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            int my = y * count / size - 4;
            for (int x = 0; x < size; x++) {
                int mx = x * count / size - 4;
                // Coordinates outside the matrix fall in the quiet zone and are drawn white.
                boolean dark = my >= 0 && my < modules.length && mx >= 0 && mx < modules.length && modules[my][mx];
                pixels[y * size + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /**
     * 编码成模块矩阵 [行][列]，true 为深色
     */
    private static boolean[][] encode(byte[] data) {
        // version stays 0 if nothing fits. The bits needed are 4 mode bits, the length field and 8
        // per byte. Version 1 holds 128 bits, so at most (128 - 12) / 8 = 14 bytes. Version 10
        // holds 216 codewords with a 16-bit length, so at most 213 bytes.
        int version = 0;
        for (int v = 1; v <= 10; v++) {
            int capacityBits = dataCodewords(v) * 8;
            if (4 + countBits(v) + data.length * 8 <= capacityBits) {
                version = v;
                break;
            }
        }
        if (version == 0) {
            return null;
        }
        byte[] codewords = addErrorCorrection(version, dataBytes(version, data));

        // Side grows by 4 per version: 21 for version 1, 57 for version 10.
        int size = version * 4 + 17;
        boolean[][] function = new boolean[size][size];
        boolean[][] base = new boolean[size][size];
        // Fixed patterns must be drawn first, because placeCodewords reads function to know which
        // cells it may fill.
        drawFunctionPatterns(version, base, function);
        placeCodewords(codewords, base, function);

        boolean[][] best = null;
        int bestPenalty = Integer.MAX_VALUE;
        // Each mask works on a fresh copy of base, so masks never stack. Format bits are written
        // before scoring, so the penalty sees the final symbol. With the strict <, a tie keeps the
        // lower mask number.
        for (int mask = 0; mask < 8; mask++) {
            boolean[][] candidate = new boolean[size][];
            for (int i = 0; i < size; i++) {
                candidate[i] = base[i].clone();
            }
            applyMask(mask, candidate, function);
            drawFormatBits(mask, candidate);
            int penalty = penalty(candidate);
            if (penalty < bestPenalty) {
                bestPenalty = penalty;
                best = candidate;
            }
        }
        return best;
    }

    private static int countBits(int version) {
        return version < 10 ? 8 : 16;
    }

    private static int dataCodewords(int version) {
        int[] b = BLOCKS_M[version];
        // Group 2 blocks hold one more byte. Version 8 {22, 2, 38, 2} gives 2 × 38 + 2 × 39 = 154
        // data codewords.
        return b[1] * b[2] + b[3] * (b[2] + 1);
    }

    /**
     * 模式指示 0100 + 字符数 + 数据 + 结束符，补齐到字节，再用 0xEC、0x11 填满
     */
    private static byte[] dataBytes(int version, byte[] data) {
        int capacity = dataCodewords(version);
        // Sized to exactly capacity bytes. encode already checked that mode, length and data fit,
        // so the appends below stay inside it.
        BitBuffer bits = new BitBuffer(capacity * 8);
        bits.append(0x4, 4);
        bits.append(data.length, countBits(version));
        for (byte b : data) {
            bits.append(b & 0xFF, 8);
        }
        // The terminator is up to 4 zero bits, fewer when capacity is nearly full. 14 bytes in
        // version 1 use 124 bits, so 4 zeros reach exactly 128 and no pad bytes follow.
        bits.append(0, Math.min(4, capacity * 8 - bits.length));
        // Zero-fills to the next byte boundary; the outer % 8 gives 0 when already aligned.
        bits.append(0, (8 - bits.length % 8) % 8);
        byte[] result = bits.toBytes();
        // toBytes returns the backing array, already capacity long, so pad bytes are written in
        // place after the last used byte, alternating from 0xEC.
        int pos = bits.length / 8;
        for (int pad = 0; pos < capacity; pos++, pad++) {
            result[pos] = (byte) (pad % 2 == 0 ? 0xEC : 0x11);
        }
        return result;
    }

    /**
     * 分块计算纠错码并交织
     */
    private static byte[] addErrorCorrection(int version, byte[] data) {
        // Splits data into consecutive blocks and computes ecLen correction bytes for each with
        // one shared generator; the interleave follows.
        int[] b = BLOCKS_M[version];
        int ecLen = b[0];
        int blockCount = b[1] + b[3];
        byte[][] dataBlocks = new byte[blockCount][];
        byte[][] ecBlocks = new byte[blockCount][];
        int[] generator = generatorPolynomial(ecLen);
        int offset = 0;
        for (int i = 0; i < blockCount; i++) {
            // Blocks after the first b[1] belong to group 2 and take one extra byte.
            int len = b[2] + (i < b[1] ? 0 : 1);
            dataBlocks[i] = new byte[len];
            System.arraycopy(data, offset, dataBlocks[i], 0, len);
            offset += len;
            ecBlocks[i] = remainder(dataBlocks[i], generator);
        }
        // Version 8 gives 154 + 22 × 4 = 242 codewords.
        byte[] result = new byte[data.length + ecLen * blockCount];
        int k = 0;
        // Takes byte i from each block in turn. i runs to b[2] inclusive so the extra last byte of
        // group 2 blocks is taken; shorter blocks are skipped at that step.
        for (int i = 0; i <= b[2]; i++) {
            for (int j = 0; j < blockCount; j++) {
                if (i < dataBlocks[j].length) {
                    result[k++] = dataBlocks[j][i];
                }
            }
        }
        // Correction blocks all share length ecLen, so they interleave without gaps.
        for (int i = 0; i < ecLen; i++) {
            for (int j = 0; j < blockCount; j++) {
                result[k++] = ecBlocks[j][i];
            }
        }
        return result;
    }

    /**
     * Multiplies by adding logs and reading back the power; zero has no log, hence the early
     * return.
     */
    private static int gfMultiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return GF_EXP[GF_LOG[a] + GF_LOG[b]];
    }

    /**
     * 生成多项式 (x - α^0)(x - α^1)…(x - α^(degree-1))，系数从最高次到常数项
     */
    private static int[] generatorPolynomial(int degree) {
        // Each step multiplies poly by (x + GF_EXP[i]), since subtraction is XOR in this field.
        // next[j] takes the term shifted up and next[j + 1] the term times the root, ending with
        // degree + 1 coefficients and a leading 1.
        int[] poly = {1};
        for (int i = 0; i < degree; i++) {
            int[] next = new int[poly.length + 1];
            for (int j = 0; j < poly.length; j++) {
                next[j] ^= poly[j];
                next[j + 1] ^= gfMultiply(poly[j], GF_EXP[i]);
            }
            poly = next;
        }
        return poly;
    }

    /**
     * data·x^n 除以生成多项式的余式（即纠错码字）
     */
    private static byte[] remainder(byte[] data, int[] generator) {
        // Long division: work holds data followed by n zero slots. Because generator[0] is 1,
        // XORing generator × work[i] at i clears work[i]. After the last data byte, the trailing n
        // slots hold the remainder.
        int n = generator.length - 1;
        int[] work = new int[data.length + n];
        for (int i = 0; i < data.length; i++) {
            work[i] = data[i] & 0xFF;
        }
        for (int i = 0; i < data.length; i++) {
            int factor = work[i];
            if (factor != 0) {
                for (int j = 0; j < generator.length; j++) {
                    work[i + j] ^= gfMultiply(generator[j], factor);
                }
            }
        }
        byte[] result = new byte[n];
        for (int i = 0; i < n; i++) {
            result[i] = (byte) work[data.length + i];
        }
        return result;
    }

    /**
     * Every fixed module goes through here, so function marks it as off-limits for placeCodewords
     * and applyMask.
     */
    private static void set(boolean[][] m, boolean[][] function, int row, int col, boolean dark) {
        m[row][col] = dark;
        function[row][col] = true;
    }

    /**
     * 定位图形、分隔符、定时图形、校正图形、暗模块，并预留格式信息和版本信息的位置
     */
    private static void drawFunctionPatterns(int version, boolean[][] m, boolean[][] function) {
        int size = m.length;
        // Timing modules are dark on even indexes along row 6 and column 6. The finders drawn next
        // overwrite the stretches inside the corners, so this order matters.
        for (int i = 0; i < size; i++) {
            set(m, function, 6, i, i % 2 == 0);
            set(m, function, i, 6, i % 2 == 0);
        }
        // Centers 3 modules in from each edge put the 7×7 squares flush with the corners.
        drawFinder(m, function, 3, 3);
        drawFinder(m, function, 3, size - 4);
        drawFinder(m, function, size - 4, 3);

        // Alignment patterns go at every pair of listed centers except the three pairs on finders.
        // Version 2 {6, 18} draws only at (18, 18), version 7 draws 6 of 9, and version 1 draws
        // none. Each 5×5 pattern is light only at distance 1 from its center.
        int[] centers = ALIGNMENT[version];
        for (int i = 0; i < centers.length; i++) {
            for (int j = 0; j < centers.length; j++) {
                boolean nearFinder = (i == 0 && j == 0) || (i == 0 && j == centers.length - 1)
                        || (i == centers.length - 1 && j == 0);
                if (!nearFinder) {
                    for (int dr = -2; dr <= 2; dr++) {
                        for (int dc = -2; dc <= 2; dc++) {
                            set(m, function, centers[i] + dr, centers[j] + dc,
                                    Math.max(Math.abs(dr), Math.abs(dc)) != 1);
                        }
                    }
                }
            }
        }

        // 格式信息位置先占住，选定掩码后再写
        for (int i = 0; i < 9; i++) {
            // Only reserves these cells and leaves them light; drawFormatBits fills them per mask.
            // The timing cells at index 6 keep their drawn value.
            function[8][i] = true;
            function[i][8] = true;
        }
        for (int i = 0; i < 8; i++) {
            // Second copy: 8 cells at the right end of row 8 and 8 at the bottom of column 8. The
            // cell at size - 8 becomes the always-dark module set next.
            function[8][size - 1 - i] = true;
            function[size - 1 - i][8] = true;
        }
        set(m, function, size - 8, 8, true);

        // Versions 7 and up carry 18 bits: the version number then a 12-bit remainder. The loop
        // divides by 0x1F25 one bit at a time, XORing whenever the bit shifted past position 11 is
        // 1.
        if (version >= 7) {
            int rem = version;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            // Bit i goes to column size - 11 + i % 3, row i / 3, and mirrored with row and column
            // swapped. For version 7 (size 45) that is columns 34–36, rows 0–5.
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean dark = ((bits >>> i) & 1) != 0;
                int a = size - 11 + i % 3;
                int b = i / 3;
                set(m, function, b, a, dark);
                set(m, function, a, b, dark);
            }
        }
    }

    /**
     * 7×7 定位图形加一圈浅色分隔符，(row, col) 为中心
     */
    private static void drawFinder(boolean[][] m, boolean[][] function, int row, int col) {
        // Covers a 9×9 area clipped to the matrix: dark at distance 0, 1 and 3 from the center,
        // light at 2, and light at 4 as separator. Clipping drops separator cells past the edge.
        int size = m.length;
        for (int dr = -4; dr <= 4; dr++) {
            for (int dc = -4; dc <= 4; dc++) {
                int r = row + dr;
                int c = col + dc;
                if (r >= 0 && r < size && c >= 0 && c < size) {
                    int dist = Math.max(Math.abs(dr), Math.abs(dc));
                    set(m, function, r, c, dist != 2 && dist != 4);
                }
            }
        }
    }

    /**
     * 从右下角开始，两列一组上下折返放入码字（跳过第 6 列定时图形），剩余位为 0
     */
    private static void placeCodewords(byte[] codewords, boolean[][] m, boolean[][] function) {
        // Walks column pairs leftward from the right edge, alternating up and down; in each row
        // the right column comes first. Bits are read high bit first. For size 21 the pairs run
        // (20,19) … (8,7), then the jump to 5 gives (5,4), (3,2), (1,0).
        int size = m.length;
        int bitIndex = 0;
        int totalBits = codewords.length * 8;
        boolean upward = true;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int k = 0; k < size; k++) {
                int row = upward ? size - 1 - k : k;
                for (int c = 0; c < 2; c++) {
                    int col = right - c;
                    // Reserved cells are skipped without consuming a bit.
                    if (!function[row][col]) {
                        boolean dark = false;
                        // Free cells left after the last codeword stay light and are still masked
                        // later.
                        if (bitIndex < totalBits) {
                            dark = ((codewords[bitIndex >>> 3] >>> (7 - (bitIndex & 7))) & 1) != 0;
                            bitIndex++;
                        }
                        m[row][col] = dark;
                    }
                }
            }
            upward = !upward;
        }
    }

    /**
     * Flips only non-function cells where the formula for the given mask is true, with i as row
     * and j as column. Any mask outside 0..6 takes the last formula.
     */
    private static void applyMask(int mask, boolean[][] m, boolean[][] function) {
        int size = m.length;
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                if (function[i][j]) {
                    continue;
                }
                boolean invert;
                switch (mask) {
                    case 0:
                        invert = (i + j) % 2 == 0;
                        break;
                    case 1:
                        invert = i % 2 == 0;
                        break;
                    case 2:
                        invert = j % 3 == 0;
                        break;
                    case 3:
                        invert = (i + j) % 3 == 0;
                        break;
                    case 4:
                        invert = (i / 2 + j / 3) % 2 == 0;
                        break;
                    case 5:
                        invert = (i * j) % 2 + (i * j) % 3 == 0;
                        break;
                    case 6:
                        invert = ((i * j) % 2 + (i * j) % 3) % 2 == 0;
                        break;
                    default:
                        invert = ((i + j) % 2 + (i * j) % 3) % 2 == 0;
                        break;
                }
                if (invert) {
                    m[i][j] = !m[i][j];
                }
            }
        }
    }

    /**
     * 格式信息：纠错等级 M（00）+ 掩码号，BCH(15,5) 后异或 0x5412，写两份
     */
    private static void drawFormatBits(int mask, boolean[][] m) {
        int size = m.length;
        // Level M contributes 00, so the 5 data bits are just the mask number. The loop takes the
        // 10-bit remainder modulo 0x537, then all 15 bits are XORed with 0x5412.
        int data = mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i < 15; i++) {
            boolean dark = ((bits >>> i) & 1) != 0;
            // 左上角
            if (i < 6) {
                m[i][8] = dark;
            } else if (i < 8) {
                m[i + 1][8] = dark;
            } else if (i == 8) {
                m[8][7] = dark;
            } else {
                m[8][14 - i] = dark;
            }
            // 右上角和左下角
            if (i < 8) {
                m[8][size - 1 - i] = dark;
            } else {
                m[size - 15 + i][8] = dark;
            }
        }
    }

    /**
     * 罚分：连续同色、2×2 同色块、类定位图形、深浅比例
     */
    private static int penalty(boolean[][] m) {
        int size = m.length;
        int result = 0;
        // Scans row i and column i together by swapping indices. Each same-colored run of 5 or
        // more adds run - 2, so a run of 7 adds 5. Runs reaching the edge are added after the
        // inner loop.
        for (int i = 0; i < size; i++) {
            int rowRun = 1;
            int colRun = 1;
            for (int j = 1; j < size; j++) {
                if (m[i][j] == m[i][j - 1]) {
                    rowRun++;
                } else {
                    result += runPenalty(rowRun);
                    rowRun = 1;
                }
                if (m[j][i] == m[j - 1][i]) {
                    colRun++;
                } else {
                    result += runPenalty(colRun);
                    colRun = 1;
                }
            }
            result += runPenalty(rowRun) + runPenalty(colRun);
        }
        // Each same-colored 2×2 square adds 3; overlapping squares all count, so a solid 3×3 block
        // adds 12.
        for (int i = 0; i < size - 1; i++) {
            for (int j = 0; j < size - 1; j++) {
                boolean c = m[i][j];
                if (c == m[i][j + 1] && c == m[i + 1][j] && c == m[i + 1][j + 1]) {
                    result += 3;
                }
            }
        }
        // Dark-light-dark-dark-dark-light-dark with four light modules after (p1) or before (p2);
        // each match in a row or column adds 40.
        boolean[] p1 = {true, false, true, true, true, false, true, false, false, false, false};
        boolean[] p2 = {false, false, false, false, true, false, true, true, true, false, true};
        for (int i = 0; i < size; i++) {
            for (int j = 0; j + 11 <= size; j++) {
                if (matches(m, i, j, true, p1) || matches(m, i, j, true, p2)) {
                    result += 40;
                }
                if (matches(m, i, j, false, p1) || matches(m, i, j, false, p2)) {
                    result += 40;
                }
            }
        }
        int dark = 0;
        for (boolean[] row : m) {
            for (boolean cell : row) {
                if (cell) {
                    dark++;
                }
            }
        }
        // Integer percentage, then 10 points per full 5 points away from 50. For example, 58 %
        // gives 8 / 5 × 10 = 10, and 54 % gives 0.
        int percent = dark * 100 / (size * size);
        result += Math.abs(percent - 50) / 5 * 10;
        return result;
    }

    private static int runPenalty(int run) {
        return run >= 5 ? run - 2 : 0;
    }

    /**
     * 第 line 行（horizontal）或第 line 列从 start 起是否与 pattern 相同
     */
    private static boolean matches(boolean[][] m, int line, int start, boolean horizontal, boolean[] pattern) {
        // Callers keep start + 11 within the side, so indices stay in bounds.
        for (int k = 0; k < pattern.length; k++) {
            boolean cell = horizontal ? m[line][start + k] : m[start + k][line];
            if (cell != pattern[k]) {
                return false;
            }
        }
        return true;
    }

    /**
     * 按位追加（高位在前）
     */
    private static final class BitBuffer {
        /**
         * Zeroed on creation and handed out as-is by toBytes.
         */
        private final byte[] bytes;
        /**
         * Bits written so far, which is also the next write position.
         */
        int length;

        BitBuffer(int capacityBits) {
            bytes = new byte[(capacityBits + 7) / 8];
        }

        /**
         * Writes the low count bits of value, highest first, into byte length / 8 at mask 0x80 >>>
         * (length % 8). Only 1 bits are ORed in, so this relies on the array starting zeroed.
         */
        void append(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                if (((value >>> i) & 1) != 0) {
                    bytes[length >>> 3] |= (byte) (0x80 >>> (length & 7));
                }
                length++;
            }
        }

        byte[] toBytes() {
            return bytes;
        }
    }
}
