package app.decoder;

// Decodes a string's characters through two chunked tables.
public class StringDecoder {
    private static final String[] charTables = {""};

    // Each entry packs a 32-bit start offset as two chars (low half first).
    private static final String[] offsetChunks = new String[] {""};

    private static final String[] indexChunks = new String[] {""};

    /**
     * 解码字符串
     * @param index 索引，从0开始
     */
    public static String decode(int index) {
        int index1 = index / 4096, index2 = index % 4096;
        int index3 = (index + 1) / 4096, index4 = (index + 1) % 4096;

        String off1str = offsetChunks[index1], off2str = offsetChunks[index3];
        int off1 = ((int) off1str.charAt(index2 * 2) & 0xffff) | (((int) off1str.charAt(index2 * 2 + 1) & 0xffff) << 16);
        int off2 = ((int) off2str.charAt(index4 * 2) & 0xffff) | (((int) off2str.charAt(index4 * 2 + 1) & 0xffff) << 16);
        int len = off2 - off1;

        char[] ch = new char[len];
        for (int i = 0; i < len; i++) {
            int p1 = (off1 + i) / 8192, p2 = (off1 + i) % 8192;
            int c = ((int) indexChunks[p1].charAt(p2) & 0xffff);
            ch[i] = charTables[c / 8192].charAt(c % 8192);
        }
        return new String(ch);
    }
}
