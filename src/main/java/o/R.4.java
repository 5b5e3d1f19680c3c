/*
 * Maps resource names to the integer ids used at runtime: one attribute, two dimensions, view ids
 * for list rows and a title bar, and styleable attribute arrays. The nested classes hold only
 * constants. The arrays are filled once, in a static initializer, when styleable is first loaded.
 * Each index constant names a position in the array that shares its prefix.
 */
package o;

public final class R {
   /**
    * barColor appears again as the last entry of the AutoScaleTextView array.
    */
   public static final class attr {
      public static final int barColor = 2130968615;
   }

   /**
    * These are compile-time constants, so code that uses them gets the values inlined, and
    * changing a value means recompiling every user.
    */
   public static final class dimen {
      public static final int piv_title_bar_color_indigator_height = 2131165356;
      public static final int piv_title_bar_divider_height = 2131165357;
   }

   /**
    * All 41 view ids are distinct and run in two consecutive blocks, so no two names resolve to
    * the same view.
    */
   public static final class id {
      public static final int divider = 2131296316;
      public static final int list_child = 2131296317;
      public static final int list_child_layout = 2131296318;
      public static final int list_child_row1_text = 2131296319;
      public static final int list_child_row2_text = 2131296320;
      public static final int list_child_row3_icon = 2131296321;
      public static final int list_child_row3_right_text = 2131296322;
      public static final int list_child_row3_text = 2131296323;
      public static final int list_child_row4_icon = 2131296324;
      public static final int list_child_row4_text = 2131296325;
      public static final int list_child_row5_text = 2131296326;
      public static final int list_child_row5_text_bottom = 2131296327;
      public static final int list_child_row5_text_top = 2131296328;
      public static final int list_child_row6_text = 2131296329;
      public static final int list_child_row7_icon = 2131296330;
      public static final int list_child_row7_icon2 = 2131296331;
      public static final int list_child_row7_icon3 = 2131296332;
      public static final int list_child_row7_text = 2131296333;
      public static final int list_child_row8_icon = 2131296334;
      public static final int list_child_row8_icon2 = 2131296335;
      public static final int list_child_row9_icon = 2131296336;
      public static final int list_child_row9_image = 2131296337;
      public static final int list_child_row9_sticky = 2131296338;
      public static final int list_child_row9_sticky_label = 2131296339;
      public static final int list_child_row9_text_bottom = 2131296340;
      public static final int list_child_row9_text_middle = 2131296341;
      public static final int list_child_row9_text_top = 2131296342;
      public static final int list_child_row_accent = 2131296343;
      public static final int list_child_row_if_icon = 2131296344;
      public static final int list_child_row_if_text = 2131296345;
      public static final int list_child_row_time = 2131296346;
      public static final int list_child_row_time_icon1 = 2131296347;
      public static final int list_child_row_time_icon2 = 2131296348;
      public static final int title = 2131298877;
      public static final int title_bar_color_indigator = 2131298878;
      public static final int title_bar_color_indigator_red = 2131298879;
      public static final int title_bar_divider = 2131298880;
      public static final int title_bar_logo = 2131298881;
      public static final int title_bar_logo_jp = 2131298882;
      public static final int title_bar_logo_none = 2131298883;
      public static final int title_bar_logo_us = 2131298884;
   }

   /**
    * Each array lists attribute ids in the order a styled-attributes lookup returns them. Each
    * Name_indexN constant is the position of one id within the array Name.
    */
   public static final class styleable {
      /**
       * These are blank finals, so the static block must assign each one exactly once.
       */
      public static final int[] AutoScaleTextView;
      public static final int AutoScaleTextView_index0 = 0;
      public static final int AutoScaleTextView_index1 = 1;
      /**
       * Worked example: AutoScaleTextView_barColor is 2, and AutoScaleTextView[2] is 2130968615,
       * which equals attr.barColor, so this index reads the barColor value.
       */
      public static final int AutoScaleTextView_barColor = 2;
      /**
       * The array has six entries, so its index constants run from 0 to 5, and a larger index
       * would fall outside the array.
       */
      public static final int[] BitmapDrawableCompat;
      public static final int BitmapDrawableCompat_index0 = 0;
      public static final int BitmapDrawableCompat_index1 = 1;
      public static final int BitmapDrawableCompat_index2 = 2;
      public static final int BitmapDrawableCompat_index3 = 3;
      public static final int BitmapDrawableCompat_index4 = 4;
      public static final int BitmapDrawableCompat_index5 = 5;
      public static final int[] CustomTextView;
      public static final int CustomTextView_index0 = 0;
      public static final int CustomTextView_index1 = 1;
      public static final int CustomTextView_index2 = 2;
      public static final int CustomTextView_index3 = 3;
      public static final int CustomTextView_index4 = 4;
      public static final int CustomTextView_index5 = 5;
      public static final int CustomTextView_index6 = 6;
      public static final int CustomTextView_index7 = 7;
      public static final int CustomTextView_index8 = 8;
      public static final int CustomTextView_index9 = 9;
      /**
       * The array has twelve entries, matching index0 through index11.
       */
      public static final int[] MenuItem;
      public static final int MenuItem_index0 = 0;
      public static final int MenuItem_index1 = 1;
      public static final int MenuItem_index2 = 2;
      public static final int MenuItem_index3 = 3;
      public static final int MenuItem_index4 = 4;
      public static final int MenuItem_index5 = 5;
      public static final int MenuItem_index6 = 6;
      public static final int MenuItem_index7 = 7;
      public static final int MenuItem_index8 = 8;
      public static final int MenuItem_index9 = 9;
      public static final int MenuItem_index10 = 10;
      public static final int MenuItem_index11 = 11;
      /**
       * Its first entry, 16843173, is also the first entry of AutoScaleTextView, so one attribute
       * id can sit in several arrays at a different index in each.
       */
      public static final int[] MenuItemAlertMenuPresenter;
      public static final int MenuItemAlertMenuPresenter_index0 = 0;
      public static final int MenuItemAlertMenuPresenter_index1 = 1;

      static {
         AutoScaleTextView = new int[]{16843173, 16843551, 2130968615};
         BitmapDrawableCompat = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
         // The array has ten entries, matching index0 through index9.
         CustomTextView = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
         MenuItem = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
         MenuItemAlertMenuPresenter = new int[]{16843173, 16844052};
      }
   }
}
