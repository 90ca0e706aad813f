package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.TrackingActivity;
import com.evvedor.standuppls.view.component.CircularSeekBar;

import app.launch.bindings.CircularGaugeBinding;
import app.launch.record.ActivityRecord;
import app.prefs.AppUtils;

import java.util.List;

/**
 * Shows one record from TrackingActivity's list as a circular gauge. It shows minutes or light
 * plus active calories, depending on the tracking unit preference.
 */
public class DayTrackingFragment extends BaseFragment {
  public List<ActivityRecord> trackingItems;
  
  public CircularGaugeBinding binding;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_day_tracking, container, false);
    // id follows each lookup, so the exception names the first missing view.
    int id = R.id.seekBar;
    CircularSeekBar seekBar = view.findViewById(R.id.seekBar);
    if (seekBar != null) {
      id = R.id.seekBar_layout;
      ConstraintLayout seekBarLayout = view.findViewById(R.id.seekBar_layout);
      if (seekBarLayout != null) {
        id = R.id.tv_day_content;
        TextView valueView = view.findViewById(R.id.tv_day_content);
        if (valueView != null) {
          id = R.id.tv_day_title;
          TextView titleView = view.findViewById(R.id.tv_day_title);
          if (titleView != null) {
            id = R.id.tv_unit;
            TextView unitView = view.findViewById(R.id.tv_unit);
            if (unitView != null) {
              ConstraintLayout root = (ConstraintLayout) view;
              this.binding = new CircularGaugeBinding(root, seekBar, seekBarLayout, valueView, titleView, unitView);
              return root;
            }
          }
        }
      }
    }
    // getResourceName yields the full "package:type/name" form.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    int position = getArguments().getInt("fragment_pos");
    // requireActivity() must be a TrackingActivity, or the cast throws. trackingItems refers to
    // the activity's own list.
    this.trackingItems = ((TrackingActivity) requireActivity()).activityRecords;
    this.binding.circularSeekBar.setStartAngle(270.0F);
    this.binding.circularSeekBar.setEndAngle(270.0F);
    this.binding.circularSeekBar.setDisablePointer(true);
    // The index comes from "fragment_pos" and must be within trackingItems.
    bindItem(position);
  }
  
  public void bindItem(int position) {
    TextView textView;
    String text;
    if (preferenceStore.getTrackingDataUnit() == 1) {
      this.binding.unitView.setVisibility(View.GONE);
      // durations are stored in milliseconds and shown in minutes: lightMillis sitting,
      // activeMillis standing
      long sittingMinutes = this.trackingItems.get(position).lightMillis < 60000L ? 0L : this.trackingItems.get(position).lightMillis / 60000L;
      long standingMinutes;
      if (this.trackingItems.get(position).activeMillis < 60000L) {
        standingMinutes = 0L;
      } else {
        standingMinutes = this.trackingItems.get(position).activeMillis / 60000L;
      }
      long totalMinutes = sittingMinutes + standingMinutes;
      // No whole minutes in either field hides the gauge.
      if (totalMinutes == 0L) {
        this.binding.circularSeekBar.setVisibility(View.GONE);
      } else {
        this.binding.circularSeekBar.setVisibility(View.VISIBLE);
        // Zero standing minutes draws 270/270 in green. Otherwise it draws 270.1/269.9 in blue.
        if (standingMinutes <= 0L) {
          this.binding.circularSeekBar.setStartAngle(270.0F);
          this.binding.circularSeekBar.setEndAngle(270.0F);
          this.binding.circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.green_1, null));
        } else {
          this.binding.circularSeekBar.setStartAngle(270.1F);
          this.binding.circularSeekBar.setEndAngle(269.9F);
          this.binding.circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.blue_6, null));
        }
        // Max is the total and progress is the standing minutes. For example, 2 and 3 give max 5
        // and progress 3.
        this.binding.circularSeekBar.setMax(totalMinutes);
        this.binding.circularSeekBar.setProgress(standingMinutes);
      }
      this.binding.titleView.setText(getString(R.string.active_time));
      textView = this.binding.valueView;
      // The value text is the total minutes, formatted by AppUtils.formatActiveTime.
      text = AppUtils.formatActiveTime(requireContext(), totalMinutes);
    } else {
      // Every unit other than 1 lands here and shows the unit label.
      this.binding.unitView.setVisibility(View.VISIBLE);
      // For example, lightCalories 40 and activeCalories 10 give max 50, progress 10 and the
      // text "50".
      int totalCalories = this.trackingItems.get(position).lightCalories + this.trackingItems.get(position).activeCalories;
      if (totalCalories == 0) {
        this.binding.circularSeekBar.setVisibility(View.GONE);
      } else {
        this.binding.circularSeekBar.setVisibility(View.VISIBLE);
        // The colour and angles depend on activeCalories, matching how activeMillis is used above.
        if (this.trackingItems.get(position).activeCalories <= 0) {
          this.binding.circularSeekBar.setStartAngle(270.0F);
          this.binding.circularSeekBar.setEndAngle(270.0F);
          this.binding.circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.green_1, null));
        } else {
          this.binding.circularSeekBar.setStartAngle(270.1F);
          this.binding.circularSeekBar.setEndAngle(269.9F);
          this.binding.circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.blue_6, null));
        }
        this.binding.circularSeekBar.setMax(totalCalories);
        this.binding.circularSeekBar.setProgress(this.trackingItems.get(position).activeCalories);
      }
      this.binding.titleView.setText(getString(R.string.consumed));
      textView = this.binding.valueView;
      text = String.valueOf(totalCalories);
    }
    textView.setText(text);
  }
}
