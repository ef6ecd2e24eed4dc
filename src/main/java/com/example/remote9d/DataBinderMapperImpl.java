/*
 * Builds Android data-binding objects for the app's layouts. A static table turns each layout
 * resource id into a local index from 1 to 36. getDataBinder switches on that index, checks the
 * root view's tag against the tag its layout expects, and constructs the binding class for that
 * case. The table is filled when the class loads, so it is complete before any lookup. The
 * multi-view overload, getLayoutId and convertBrIdToString return no bindings or layouts, while
 * collectDependencies adds the library's base-adapter mapper.
 */
package com.example.remote9d;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applovin.impl.ux;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ScanTvsBinding;
import app.binding.IrRemoteBinding;
import app.binding.TvSearchBinding;
import app.binding.RemoteBinding;
import app.binding.MainScreenBinding;
import app.binding.VideoPickerBinding;
import app.binding.RemoteControlBinding;
import app.binding.MainNavBinding;
import app.binding.VoiceCommandBinding;
import app.binding.SettingsBinding;
import app.binding.SettingsBinding2;
import app.binding.ThemeSelectionBinding;
import app.binding.KeyboardDialogBinding;
import app.binding.RemoteControlBindingImpl;
import app.binding.PhotoPickerBindingImpl;
import app.binding.TabbedPagerBindingImpl;
import app.binding.HaierRemoteBinding;
import app.binding.InstructionsBinding;
import app.binding.LanguageItemBinding;
import app.binding.PairingDialogBinding;
import app.binding.BrandRequestBinding;
import app.binding.FeedbackDialogBindingImpl;
import app.binding.AudioPickerBinding;
import app.binding.PhotoViewerBinding;
import app.binding.MainNavBinding2;
import app.binding.IrScanningBinding;
import app.binding.LanguagesBinding;
import app.binding.LottieOverlayBinding;
import app.binding.BottomNavBindingImpl;
import app.binding.InstructionsBinding2;
import app.binding.TrackpadBinding;
import app.binding.PinPairingBinding;
import app.binding.ExitDialogBinding;
import app.binding.CastScreenBinding;
import app.binding.RemoteControlBinding2;
import app.binding.StartBinding;

/**
 * A binding is built only when the two checks agree: the table entry's index picks the case, and
 * that case compares the tag string. Both must name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding indexes used below.
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 36 equals the number of entries put below, so the array holds them
        // without growing. Adding a layout needs a new put with the next index, 37, and a matching
        // case in getDataBinder; without the case, lookups for it reach default and return null.
        SparseIntArray sparseIntArray = new SparseIntArray(36);
        layoutIds = sparseIntArray;
        // Indexes run from 1 in layout-name order, never 0. SparseIntArray.get returns 0 for a
        // missing key, and getDataBinder reads 0 as an unmapped layout.
        sparseIntArray.put(R.layout.activity_audio_pick, 1);
        sparseIntArray.put(R.layout.activity_haier_remote, 2);
        sparseIntArray.put(R.layout.activity_home, 3);
        sparseIntArray.put(R.layout.activity_image_browser, 4);
        sparseIntArray.put(R.layout.activity_input, 5);
        sparseIntArray.put(R.layout.activity_irremote, 6);
        sparseIntArray.put(R.layout.activity_irscanning_new, 7);
        sparseIntArray.put(R.layout.activity_language_selection, 8);
        sparseIntArray.put(R.layout.activity_main, 9);
        sparseIntArray.put(R.layout.activity_photo_picker, 10);
        sparseIntArray.put(R.layout.activity_remote, 11);
        sparseIntArray.put(R.layout.activity_remote_type_selection, 12);
        sparseIntArray.put(R.layout.activity_touchpad, 13);
        sparseIntArray.put(R.layout.activity_tv_scaning, 14);
        sparseIntArray.put(R.layout.activity_tv_search, 15);
        sparseIntArray.put(R.layout.activity_video_pick, 16);
        sparseIntArray.put(R.layout.activity_voice_command, 17);
        sparseIntArray.put(R.layout.change_theme, 18);
        sparseIntArray.put(R.layout.digit4_pin_code_dialog, 19);
        sparseIntArray.put(R.layout.exit_dialog_fragment, 20);
        sparseIntArray.put(R.layout.fragment_casting, 21);
        sparseIntArray.put(R.layout.fragment_control, 22);
        sparseIntArray.put(R.layout.fragment_fire, 23);
        sparseIntArray.put(R.layout.fragment_haier_main, 24);
        sparseIntArray.put(R.layout.fragment_haier_remote, 25);
        sparseIntArray.put(R.layout.fragment_home, 26);
        sparseIntArray.put(R.layout.fragment_ir_remote, 27);
        sparseIntArray.put(R.layout.fragment_remote, 28);
        sparseIntArray.put(R.layout.fragment_roku, 29);
        sparseIntArray.put(R.layout.fragment_setting, 30);
        sparseIntArray.put(R.layout.fragment_setting_main, 31);
        sparseIntArray.put(R.layout.instructions_dialog, 32);
        sparseIntArray.put(R.layout.language_item, 33);
        sparseIntArray.put(R.layout.pin_code_dialog, 34);
        sparseIntArray.put(R.layout.request_tv_dialog, 35);
        sparseIntArray.put(R.layout.requested_tv_feedback_dialog, 36);
    }

    /**
     * Maps the layout id i to its local index, checks the root view's tag and constructs the
     * binding for that case with the given component. For example, i = R.layout.change_theme gives
     * index 18, and a root tagged "layout/change_theme_0" yields a ThemeSelectionBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // An id absent from the table comes back as 0 here, because that is SparseIntArray's
        // default for a missing key.
        int localId = layoutIds.get(i);
        // An unmapped layout returns null rather than throwing, so an id this table lacks is not
        // an error in this method.
        if (localId <= 0) {
            return null;
        }
        // The tag is read only after the id is known to be mapped. An untagged view with an
        // unknown layout id therefore still gets null, not an exception.
        Object tag = view.getTag();
        if (tag == null) {
            // A mapped layout whose root has no tag cannot be matched to a binding class, so the
            // call fails instead of picking one.
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its layout's exact tag string. equals is called on the literal,
        // so a tag of another type fails the comparison instead of throwing a ClassCastException.
        // A mismatch reaches that case's IllegalArgumentException, built from the layout's text
        // and the received tag.
        switch (localId) {
            case 1:
                if ("layout/activity_audio_pick_0".equals(tag)) {
                    // The component and root view are passed to the constructor as received, and
                    // this mapper keeps no reference to the binding it returns.
                    return new AudioPickerBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_audio_pick is invalid. Received: ", tag));
            case 2:
                // The class is chosen by index, not by name: index 2 (activity_haier_remote)
                // builds MainScreenBinding. Renaming a layout means editing its table entry, its
                // tag literal and its message together.
                if ("layout/activity_haier_remote_0".equals(tag)) {
                    return new MainScreenBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_haier_remote is invalid. Received: ", tag));
            case 3:
                if ("layout/activity_home_0".equals(tag)) {
                    return new MainNavBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_home is invalid. Received: ", tag));
            case 4:
                if ("layout/activity_image_browser_0".equals(tag)) {
                    return new PhotoViewerBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_image_browser is invalid. Received: ", tag));
            case 5:
                if ("layout/activity_input_0".equals(tag)) {
                    return new KeyboardDialogBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_input is invalid. Received: ", tag));
            case 6:
                if ("layout/activity_irremote_0".equals(tag)) {
                    return new MainNavBinding2(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_irremote is invalid. Received: ", tag));
            case 7:
                if ("layout/activity_irscanning_new_0".equals(tag)) {
                    return new IrScanningBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_irscanning_new is invalid. Received: ", tag));
            case 8:
                if ("layout/activity_language_selection_0".equals(tag)) {
                    return new LanguagesBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_language_selection is invalid. Received: ", tag));
            case 9:
                if ("layout/activity_main_0".equals(tag)) {
                    return new LottieOverlayBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_main is invalid. Received: ", tag));
            case 10:
                if ("layout/activity_photo_picker_0".equals(tag)) {
                    return new PhotoPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_photo_picker is invalid. Received: ", tag));
            case 11:
                if ("layout/activity_remote_0".equals(tag)) {
                    return new BottomNavBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_remote is invalid. Received: ", tag));
            case 12:
                if ("layout/activity_remote_type_selection_0".equals(tag)) {
                    return new InstructionsBinding2(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_remote_type_selection is invalid. Received: ", tag));
            case 13:
                if ("layout/activity_touchpad_0".equals(tag)) {
                    return new TrackpadBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_touchpad is invalid. Received: ", tag));
            case 14:
                if ("layout/activity_tv_scaning_0".equals(tag)) {
                    return new ScanTvsBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_tv_scaning is invalid. Received: ", tag));
            case 15:
                if ("layout/activity_tv_search_0".equals(tag)) {
                    return new TvSearchBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_tv_search is invalid. Received: ", tag));
            case 16:
                if ("layout/activity_video_pick_0".equals(tag)) {
                    return new VideoPickerBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_video_pick is invalid. Received: ", tag));
            case 17:
                if ("layout/activity_voice_command_0".equals(tag)) {
                    return new VoiceCommandBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for activity_voice_command is invalid. Received: ", tag));
            case 18:
                if ("layout/change_theme_0".equals(tag)) {
                    return new ThemeSelectionBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for change_theme is invalid. Received: ", tag));
            case 19:
                if ("layout/digit4_pin_code_dialog_0".equals(tag)) {
                    return new PinPairingBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for digit4_pin_code_dialog is invalid. Received: ", tag));
            case 20:
                if ("layout/exit_dialog_fragment_0".equals(tag)) {
                    return new ExitDialogBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for exit_dialog_fragment is invalid. Received: ", tag));
            case 21:
                if ("layout/fragment_casting_0".equals(tag)) {
                    return new CastScreenBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_casting is invalid. Received: ", tag));
            case 22:
                if ("layout/fragment_control_0".equals(tag)) {
                    return new RemoteControlBinding2(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_control is invalid. Received: ", tag));
            case 23:
                if ("layout/fragment_fire_0".equals(tag)) {
                    return new RemoteControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_fire is invalid. Received: ", tag));
            case 24:
                if ("layout/fragment_haier_main_0".equals(tag)) {
                    return new TabbedPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_haier_main is invalid. Received: ", tag));
            case 25:
                if ("layout/fragment_haier_remote_0".equals(tag)) {
                    return new HaierRemoteBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_haier_remote is invalid. Received: ", tag));
            case 26:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new StartBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_home is invalid. Received: ", tag));
            case 27:
                if ("layout/fragment_ir_remote_0".equals(tag)) {
                    return new IrRemoteBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_ir_remote is invalid. Received: ", tag));
            case 28:
                if ("layout/fragment_remote_0".equals(tag)) {
                    return new RemoteBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_remote is invalid. Received: ", tag));
            case 29:
                if ("layout/fragment_roku_0".equals(tag)) {
                    return new RemoteControlBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_roku is invalid. Received: ", tag));
            case 30:
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_setting is invalid. Received: ", tag));
            case 31:
                if ("layout/fragment_setting_main_0".equals(tag)) {
                    return new SettingsBinding2(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for fragment_setting_main is invalid. Received: ", tag));
            case 32:
                if ("layout/instructions_dialog_0".equals(tag)) {
                    return new InstructionsBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for instructions_dialog is invalid. Received: ", tag));
            case 33:
                if ("layout/language_item_0".equals(tag)) {
                    return new LanguageItemBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for language_item is invalid. Received: ", tag));
            case 34:
                if ("layout/pin_code_dialog_0".equals(tag)) {
                    return new PairingDialogBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for pin_code_dialog is invalid. Received: ", tag));
            case 35:
                if ("layout/request_tv_dialog_0".equals(tag)) {
                    return new BrandRequestBinding(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for request_tv_dialog is invalid. Received: ", tag));
            case 36:
                if ("layout/requested_tv_feedback_dialog_0".equals(tag)) {
                    return new FeedbackDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ux.a("The tag for requested_tv_feedback_dialog is invalid. Received: ", tag));
            // Reached only by an index with no case. Every index put in the table, 1 through 36,
            // has a case, so this matters only once the table gains an entry without one.
            default:
                return null;
        }
    }

    /**
     * Serves layouts whose root is several views; for the layouts here it never constructs a
     * binding. An empty array, an unmapped id or a tagged first view each return null. Only an
     * untagged first view of a mapped layout throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // Checked first so that views[0] is never read from an empty array.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(i) <= 0) {
            return null;
        }
        // Only the first view's tag is examined; the remaining views in the array are not read.
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    // Only DataBindingUtil.bind(View) on a view without a binding asks this; the app binds by
    // layout id, so no tag lookup is kept.
    @Override
    public final int getLayoutId(String tag) {
        // A tag such as "layout/language_item_0" therefore resolves to 0 here, not to
        // R.layout.language_item, even though getDataBinder accepts that tag.
        return 0;
    }

    // No layout declares variables, so BR holds only _all (0).
    @Override
    public final String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }

    /**
     * Builds a new one-element list on each call, holding the base-adapter mapper so that its
     * bindings are looked up alongside the ones above. Each caller gets its own ArrayList, and
     * changing it does not affect later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
