/*
 * Inflates the second tour guide page and checks that it holds the image and message views. If
 * either is absent it throws, naming the missing view's resource.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvedor.standuppls.R;

public class TourGuideTwoFragment extends BaseFragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // With attachToRoot false, the fragment system adds the view to the container later.
        View view = inflater.inflate(R.layout.fragment_tour_guide_two, container, false);
        // checks that the layout holds the views it needs
        int id = R.id.img_data;
        if (view.findViewById(R.id.img_data) != null) {
            id = R.id.tv_tour_guide_msg;
            if (view.findViewById(R.id.tv_tour_guide_msg) != null) {
                return view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }
}
