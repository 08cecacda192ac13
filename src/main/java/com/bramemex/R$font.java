/*
 * Gives each font name an int from one unbroken run, 0x7f080000 to 0x7f080010, rising by one per
 * field in ASCII order of the names. That makes seventeen constant fields with no mutable state.
 */
package com.bramemex;

public final class R$font {
    public static final int biosans_regular = 0x7f080000;
    public static final int din_next_bold = 0x7f080001;
    public static final int din_next_medium = 0x7f080002;
    public static final int din_next_regular = 0x7f080003;
    public static final int nunito_bold = 0x7f080004;
    public static final int sourcesanspro_black = 0x7f080005;
    /**
     * sourcesanspro_black precedes _blackitalic by the prefix rule and precedes _bold because 'a'
     * comes before 'o'. _regular, at 0x7f08000e, follows _lightitalic because 'r' follows 'l'.
     */
    public static final int sourcesanspro_blackitalic = 0x7f080006;
    public static final int sourcesanspro_bold = 0x7f080007;
    public static final int sourcesanspro_bolditalic = 0x7f080008;
    public static final int sourcesanspro_extralight = 0x7f080009;
    public static final int sourcesanspro_extralightitalic = 0x7f08000a;
    public static final int sourcesanspro_italic = 0x7f08000b;
    public static final int sourcesanspro_light = 0x7f08000c;
    public static final int sourcesanspro_lightitalic = 0x7f08000d;
    public static final int sourcesanspro_regular = 0x7f08000e;
    public static final int sourcesanspro_semibold = 0x7f08000f;
    public static final int sourcesanspro_semibolditalic = 0x7f080010;
}
