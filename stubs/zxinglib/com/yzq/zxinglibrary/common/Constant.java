// Stand-in for yzq zxinglibrary (com.yzq.zxinglibrary), the QR scanner, which no registry serves.
package com.yzq.zxinglibrary.common;

public final class Constant {
    /** Result extra holding the decoded text. */
    public static final String CODED_CONTENT = "codedContent";
    /** Intent extra holding the ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";

    private Constant() {
    }
}
