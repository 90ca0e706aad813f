/*
 * Inflates the third tour guide page without checking for particular views, and adds nothing to
 * creation beyond the base fragment.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvedor.standuppls.R;

public class TourGuideThreeFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The container supplies only layout parameters; with false, attaching is left to the
        // fragment system.
        return inflater.inflate(R.layout.fragment_tour_guide_three, container, false);
    }
}
