/*
 * Binds the IR remote layout in three stages. The static viewIndexes table gives each layout id a
 * slot, mapBindings fills a 34-slot array from the root view, and the private constructor casts
 * the slots into the parent's sixteen ImageButton fields. dirtyFlags is the only state: the
 * constructor and invalidateAll() set it to 1, executeBindings() clears it and
 * hasPendingBindings() reads it, all under the instance lock. With no variables or observed
 * fields, a binding pass changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class IrRemoteBinding extends AbstractIrRemoteBinding {
    /**
     * Maps each layout id to a slot in the bindings array; slot 0 is not listed because the
     * constructor reads it as the root ConstraintLayout.
     */
    @Nullable

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.btnBackIrRemote, 1);
        viewIndexes.put(R.id.icTitle, 2);
        viewIndexes.put(R.id.power, 3);
        viewIndexes.put(R.id.index, 4);
        viewIndexes.put(R.id.mute, 5);
        viewIndexes.put(R.id.verticalVolBg, 6);
        viewIndexes.put(R.id.voldown, 7);
        viewIndexes.put(R.id.volup, 8);
        viewIndexes.put(R.id.outerCircle, 9);
        viewIndexes.put(R.id.controlLayout, 10);
        viewIndexes.put(R.id.ivNavCircle, 11);
        viewIndexes.put(R.id.button_left, 12);
        viewIndexes.put(R.id.button_right, 13);
        viewIndexes.put(R.id.button_up, 14);
        viewIndexes.put(R.id.button_down, 15);
        viewIndexes.put(R.id.button_ok, 16);
        viewIndexes.put(R.id.innerGuideV1, 17);
        viewIndexes.put(R.id.innerGuideV2, 18);
        viewIndexes.put(R.id.innerGuideH1, 19);
        viewIndexes.put(R.id.innerGuideH2, 20);
        viewIndexes.put(R.id.chBg, 21);
        viewIndexes.put(R.id.chanel_down, 22);
        viewIndexes.put(R.id.chanel_up, 23);
        viewIndexes.put(R.id.chanel_list, 24);
        viewIndexes.put(R.id.btnEnter, 25);
        viewIndexes.put(R.id.menu, 26);
        viewIndexes.put(R.id.guideFirst, 27);
        viewIndexes.put(R.id.guideSecond, 28);
        viewIndexes.put(R.id.guideThird, 29);
        viewIndexes.put(R.id.guide35, 30);
        viewIndexes.put(R.id.guide65, 31);
        viewIndexes.put(R.id.leftGuide, 32);
        viewIndexes.put(R.id.rightGuide, 33);
    }
    /**
     * Nonzero means bindings are pending; -1 sets every bit until the constructor replaces it with
     * 1.
     */
    public long dirtyFlags = -1;
    public IrRemoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the root at 0 plus ids 1 through 33, so the count must exceed the
        // largest slot listed in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIndexes));
    }

    private IrRemoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each argument is a viewIndexes slot, given in the parent constructor's order. For
        // example, button_left is put at 12, so bindings[12] becomes btnLeft, and chanel_down at
        // 22 becomes btnChannelDown.
        super(bindingComponent, root
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[25]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[22]
        , (android.widget.ImageButton) bindings[24]
        , (android.widget.ImageButton) bindings[23]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[26]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[8]
        );
        // Views without a field are still type-checked.
        ImageView chBg = (ImageView) bindings[21];
        // A slot left null, as for an id absent from the inflated view, passes any cast, so only a
        // view of the wrong type fails here.
        ConstraintLayout controlLayout = (ConstraintLayout) bindings[10];
        Guideline guide35 = (Guideline) bindings[30];
        Guideline guide65 = (Guideline) bindings[31];
        Guideline guideFirst = (Guideline) bindings[27];
        Guideline guideSecond = (Guideline) bindings[28];
        Guideline guideThird = (Guideline) bindings[29];
        ImageView icTitle = (ImageView) bindings[2];
        Guideline innerGuideH1 = (Guideline) bindings[19];
        Guideline innerGuideH2 = (Guideline) bindings[20];
        Guideline innerGuideV1 = (Guideline) bindings[17];
        Guideline innerGuideV2 = (Guideline) bindings[18];
        ImageView ivNavCircle = (ImageView) bindings[11];
        Guideline leftGuide = (Guideline) bindings[32];
        // outerCircle is only a local here; this parent exposes no field for it.
        ConstraintLayout outerCircle = (ConstraintLayout) bindings[9];
        Guideline rightGuide = (Guideline) bindings[33];
        ImageView verticalVolBg = (ImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding(root) finds this object through this tag.
        root.setTag(R.id.dataBinding, this);

        // Setting 1 before requestRebind() means hasPendingBindings() is true right after construction.
        synchronized(this) {
                    this.dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        // Clears every bit at once, so hasPendingBindings() returns false until a bit is set again.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field holds before the
            // constructor body runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No variables or observable fields: invalidating only marks the bindings pending again.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks pending before requestRebind() schedules the pass, so a hasPendingBindings()
            // call in between already sees true.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and reports true; no state changes, so executeBindings() still
        // writes nothing.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can request a rebind, and the parent registered none.
        return false;
    }
}
