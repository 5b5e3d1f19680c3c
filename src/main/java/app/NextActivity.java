package app;

import o.BaseActivity;

/**
 * The screen that the form's next button opens (InputActivity$15, with no extras), in its plainest form: the framed
 * screen of BaseActivity. Nothing else in the tree names it or shows what it holds.
 */
public class NextActivity extends BaseActivity {
}
