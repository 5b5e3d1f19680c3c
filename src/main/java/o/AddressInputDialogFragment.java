/*
 * Shows a bottom-sheet dialog where the user types an address, sizing its views from the screen
 * dimensions. onCreateView inflates the layout and reads the display size into screenWidth and
 * screenHeight. bindViews then scales the close icon, the input margins and the submit button from
 * those values. After the first layout pass, the sheet is made non-cancellable, fixed at 40% of
 * the screen height and set to expand when dragged; the dialog and behaviour fields are set only
 * from then on. Submitting checks only that the text has at least three characters and reports the
 * result in a toast.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AddressInputDialogFragment extends BottomSheetDialogFragment{
    private ImageView dismissButton;
    /**
     * Assigned in setupBottomSheet, so it is null until the first global layout has run.
     */
    private BottomSheetDialog dialog;
    private Button submitButton;
    /**
     * Display size in pixels, filled by readScreenSize before bindViews reads it.
     */
    int screenWidth,screenHeight;
    EditText addressInput;
    /**
     * Taken from the sheet container in setupBottomSheet; addExpandOnDragCallback must run after
     * that or it would dereference null.
     */
    private  com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_address_input, container, false);
        // Must come before bindViews, which sizes views from screenWidth and screenHeight; while
        // both are still zero, every computed size would be zero.
        readScreenSize();
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener removes itself on the first global layout, so the sheet is resized and
        // the drag callback is added once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setupBottomSheet();
                // Order matters: setupBottomSheet creates bottomSheetBehavior, which the callback
                // registration uses.
                addExpandOnDragCallback();
            }
        });
        setClickListeners();
    }

    private void addExpandOnDragCallback(){
        bottomSheetBehavior.addBottomSheetCallback(new com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // expand the sheet (3) as soon as it is dragged (1)
                if (newState == 1) {
                    bottomSheetBehavior.setState(3);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }
    /**
     * Sizes the sheet to 40% of the display height from the ScreenSize singleton, e.g. 2000 px
     * gives 800. That value is used as both the container height and the peek height, so the sheet
     * opens at that size. Cancelling by back press or by touching outside is turned off.
     */
    private void setupBottomSheet() {
        // A local that shadows the screenHeight field; the field keeps the value from
        // readScreenSize.
        int screenHeight = (int) (ScreenSize.getInstance(getContext()).getHeight() * 0.4);
        dialog = (BottomSheetDialog) getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // design_bottom_sheet is the container view that the Material BottomSheetDialog wraps its
        // content in; its size and behaviour control the sheet.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);

        bottomSheet.getLayoutParams().height = screenHeight;
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        bottomSheetBehavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(screenHeight);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Looks up the three views, clears the input's error once it holds text, and scales the views
     * by fixed fractions of the screen. For a 1080 x 2000 screen, the close icon is 75 x 140, the
     * submit button is 170 tall, the input margins are 29 and its bottom padding is 14.
     */
    private void bindViews(View view) {
        dismissButton = view.findViewById(R.id.dismiss_button);
        submitButton = view.findViewById(R.id.submit_button);
        addressInput = view.findViewById(R.id.address_input);
        addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text removes an error marker previously set on the field; emptying
                // the field again does not restore it.
                if(editable.length()>0){
                    addressInput.setError(null);
                }
            }

        });
        double closeiconSize =screenWidth * 0.07;
        double closeiconHeight =screenHeight * 0.07;
        int imgheightDP = (int) (screenHeight * 0.085);
        int marginInDp = (int) (screenHeight * 0.0149);
        int paddingInDp = (int) (screenHeight * 0.0074);
        int img=(int) closeiconSize;
        // The casts require the close icon and the submit button to sit in a RelativeLayout and
        // the input to sit in a FrameLayout; otherwise a ClassCastException is thrown.
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) dismissButton.getLayoutParams();
        lParams.width=img;
        lParams.height=(int)closeiconHeight;
        dismissButton.setLayoutParams(lParams);
        FrameLayout.LayoutParams inputParams = (FrameLayout.LayoutParams) addressInput.getLayoutParams();
        inputParams.setMargins(0,marginInDp, 0, marginInDp);
        addressInput.setLayoutParams(inputParams);
        addressInput.setPadding(0,0,0,paddingInDp);
        RelativeLayout.LayoutParams buttonParam = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        buttonParam.height=imgheightDP;
        submitButton.setLayoutParams(buttonParam);

    }
    private void readScreenSize() {
        // requireNonNull throws if the fragment is not attached to an activity.
        Point size = getPointSize(Objects.requireNonNull(getActivity())
                .getWindowManager().getDefaultDisplay());
        screenWidth = size.x;
        screenHeight = size.y;
    }

    /**
     * Uses Display.getSize and, where that method is missing at runtime, falls back to the older
     * getWidth and getHeight.
     */
    private Point getPointSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError error) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        return size;
    }

    private void setClickListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three characters is the minimum accepted; whitespace counts toward the length
                // because the text is not trimmed.
                if(addressInput.getText().length()>=3){
                    Toast.makeText(getActivity(), "Success", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(getActivity(), getString(R.string.address_too_short), Toast.LENGTH_LONG).show();
                }
            }
        });
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }

    /**
     * Relies on dialog having been set by setupBottomSheet; the isShowing check skips dismissing a
     * dialog that is no longer shown.
     */
    private void dismissDialog() {
        if (dialog.isShowing()) { dialog.dismiss(); }
    }
}
