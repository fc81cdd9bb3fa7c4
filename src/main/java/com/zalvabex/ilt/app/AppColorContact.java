/*
 * Lists the 65 palette colours as resource ids. A stored index becomes a colour through
 * getResources().getColor(COLOR_PLATE_COLOR[index]), as the message fragment does for both text
 * and shadow.
 */
package com.zalvabex.ilt.app;

import com.zalvabex.ilt.R;

/**
 * 调色板颜色: the colour resources that the palette grid shows, in the grid's order. Stored colour
 * settings are indexes into this array.
 */
public class AppColorContact {
    /**
     * Indexes run 0..64 and colour_itm_select_1 is index 0, so a stored value of 4 picks
     * colour_itm_select_5. The order is part of the saved data: inserting or reordering entries
     * changes the colour of every saved setting. A stored index outside 0..64 throws
     * ArrayIndexOutOfBoundsException where it is read. The array is public and its elements can be
     * written, so assigning into it changes the colours for every reader.
     */
    public static final int[] COLOR_PLATE_COLOR = new int[]{
            R.color.colour_itm_select_1, R.color.colour_itm_select_2, R.color.colour_itm_select_3,
            R.color.colour_itm_select_4, R.color.colour_itm_select_5, R.color.colour_itm_select_6,
            R.color.colour_itm_select_7, R.color.colour_itm_select_8, R.color.colour_itm_select_9,
            R.color.colour_itm_select_10, R.color.colour_itm_select_11, R.color.colour_itm_select_12,
            R.color.colour_itm_select_13, R.color.colour_itm_select_14, R.color.colour_itm_select_15,
            R.color.colour_itm_select_16, R.color.colour_itm_select_17, R.color.colour_itm_select_18,
            R.color.colour_itm_select_19, R.color.colour_itm_select_20, R.color.colour_itm_select_21,
            R.color.colour_itm_select_22, R.color.colour_itm_select_23, R.color.colour_itm_select_24,
            R.color.colour_itm_select_25, R.color.colour_itm_select_26, R.color.colour_itm_select_27,
            R.color.colour_itm_select_28, R.color.colour_itm_select_29, R.color.colour_itm_select_30,
            R.color.colour_itm_select_31, R.color.colour_itm_select_32, R.color.colour_itm_select_33,
            R.color.colour_itm_select_34, R.color.colour_itm_select_35, R.color.colour_itm_select_36,
            R.color.colour_itm_select_37, R.color.colour_itm_select_38, R.color.colour_itm_select_39,
            R.color.colour_itm_select_40, R.color.colour_itm_select_41, R.color.colour_itm_select_42,
            R.color.colour_itm_select_43, R.color.colour_itm_select_44, R.color.colour_itm_select_45,
            R.color.colour_itm_select_46, R.color.colour_itm_select_47, R.color.colour_itm_select_48,
            R.color.colour_itm_select_49, R.color.colour_itm_select_50, R.color.colour_itm_select_51,
            R.color.colour_itm_select_52, R.color.colour_itm_select_53, R.color.colour_itm_select_54,
            R.color.colour_itm_select_55, R.color.colour_itm_select_56, R.color.colour_itm_select_57,
            R.color.colour_itm_select_58, R.color.colour_itm_select_59, R.color.colour_itm_select_60,
            R.color.colour_itm_select_61, R.color.colour_itm_select_62, R.color.colour_itm_select_63,
            R.color.colour_itm_select_64, R.color.colour_itm_select_65
    };
}
