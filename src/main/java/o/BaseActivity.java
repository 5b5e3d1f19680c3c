package o;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's framed screens: a header (back button, logo, title) over a content area, in
 * a drawer. A screen either adds its view to contentContainer or calls setContentView, which
 * fills the content area. The header shows the "title" extra when the caller passes one. The
 * screen size and the app's two fonts are ready after onCreate.
 */
public class BaseActivity extends FragmentActivity {
    /** The drawer entry last chosen; screens reset it to -1 before they leave through the menu. */
    public static int selectedPosition = -1;
    /** Set when the home "switch" tile opens the account switch. */
    public static boolean switchRequested;

    protected DrawerLayout drawerLayout;
    /** Where a screen adds its own header views, under the title bar and over the content. */
    protected ViewGroup headerContainer;
    protected ViewGroup contentContainer;
    protected ImageView logoView;
    protected ImageView backButton;
    protected TextView titleView;
    /** The header's action button, hidden until a screen shows it and listens to it. */
    protected Button submitButton;
    /** The frame's progress bar (hidden until a screen shows it). */
    protected ProgressBar progressBar;
    protected int screenWidth;
    protected int screenHeight;
    protected Typeface primaryTypeface;
    protected Typeface secondaryTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_base);
        drawerLayout = (DrawerLayout) findViewById(R.id.base_drawer);
        headerContainer = (ViewGroup) findViewById(R.id.base_header);
        contentContainer = (ViewGroup) findViewById(R.id.base_content);
        logoView = (ImageView) findViewById(R.id.base_logo);
        backButton = (ImageView) findViewById(R.id.base_back);
        titleView = (TextView) findViewById(R.id.base_title);
        submitButton = (Button) findViewById(R.id.base_submit);
        progressBar = (ProgressBar) findViewById(R.id.base_progress);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleView.setText(title);
        }
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        primaryTypeface = loadFont(getString(R.string.primaryFontPath));
        secondaryTypeface = loadFont(getString(R.string.secondaryFontPath));
    }

    /** Fills the content area under the header with the layout. */
    @Override
    public void setContentView(int layoutResID) {
        contentContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, contentContainer, true);
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /** The fragment manager that a screen's pages and fragments go to. */
    public FragmentManager getFragmentHost() {
        return getSupportFragmentManager();
    }

    /** The selected store's ordering settings (BaseStoreActivity reads them from the stored store details). */
    public GeocodeSettings loadGeocodeSettings() {
        return BaseStoreActivity.readStoreDetails();
    }

    /** The confirm button of a UiUtils dialog calls this before the dialog closes; a screen may act on it. */
    public void onDialogConfirm() {
    }

    /** Opens the subscription screen (the home "subscription" tile). */
    public void openSubscription() {
        startActivity(new Intent().setClassName(this, "app.SubscriptionActivity"));
    }

    // An empty path, or one the assets lack, keeps the default typeface.
    private Typeface loadFont(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            return Typeface.createFromAsset(getAssets(), path);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
