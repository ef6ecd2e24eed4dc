/*
 * Binds the smart TV remote layout in three stages. The static viewIndexes table gives each layout
 * id a slot, mapBindings fills a 39-slot array from the root view, and the private constructor
 * casts the slots into the parent's RecyclerView, twenty ImageButtons and outerCircle. dirtyFlags
 * is the only state: the constructor and invalidateAll() set it to 1, executeBindings() clears it
 * and hasPendingBindings() reads it, all under the instance lock. With no variables or observed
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

public final class RemoteBinding extends AbstractRemoteBinding {
    /**
     * Maps each layout id to a slot in the bindings array; slot 0 is not listed because the
     * constructor reads it as the root ConstraintLayout.
     */
    @Nullable

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.btnBackRemote, 1);
        viewIndexes.put(R.id.btnVoice, 2);
        viewIndexes.put(R.id.btnPower, 3);
        viewIndexes.put(R.id.appsRv, 4);
        viewIndexes.put(R.id.btnHome, 5);
        viewIndexes.put(R.id.btnTools, 6);
        viewIndexes.put(R.id.btnInfo, 7);
        viewIndexes.put(R.id.outerCircle, 8);
        viewIndexes.put(R.id.ivNavCircle, 9);
        viewIndexes.put(R.id.navLeft, 10);
        viewIndexes.put(R.id.navRight, 11);
        viewIndexes.put(R.id.navUp, 12);
        viewIndexes.put(R.id.navDown, 13);
        viewIndexes.put(R.id.btnOk, 14);
        viewIndexes.put(R.id.innerGuideV1, 15);
        viewIndexes.put(R.id.innerGuideV2, 16);
        viewIndexes.put(R.id.innerGuideH1, 17);
        viewIndexes.put(R.id.innerGuideH2, 18);
        viewIndexes.put(R.id.btnBack, 19);
        viewIndexes.put(R.id.btnTrackPad, 20);
        viewIndexes.put(R.id.btnVolumeDown, 21);
        viewIndexes.put(R.id.btnVolumeUp, 22);
        viewIndexes.put(R.id.btnMenu, 23);
        viewIndexes.put(R.id.btnKeypad, 24);
        viewIndexes.put(R.id.btnExit, 25);
        viewIndexes.put(R.id.btnMute, 26);
        viewIndexes.put(R.id.btnEnter, 27);
        viewIndexes.put(R.id.guideFirst, 28);
        viewIndexes.put(R.id.guide20, 29);
        viewIndexes.put(R.id.guideSecond, 30);
        viewIndexes.put(R.id.guideThird, 31);
        viewIndexes.put(R.id.guideFourth, 32);
        viewIndexes.put(R.id.guideFifth, 33);
        viewIndexes.put(R.id.guideSixth, 34);
        viewIndexes.put(R.id.guide35, 35);
        viewIndexes.put(R.id.guide65, 36);
        viewIndexes.put(R.id.leftGuide, 37);
        viewIndexes.put(R.id.rightGuide, 38);
    }
    /**
     * Nonzero means bindings are pending; -1 sets every bit until the constructor replaces it with
     * 1.
     */
    public long dirtyFlags = -1;
    public RemoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count, one more than the highest listed slot 38, since slot 0 is the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, viewIndexes));
    }

    private RemoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. appsRv at slot 4
        // becomes appsList, btnBack at 19 becomes btnBack and navDown at 13 becomes btnNavDown;
        // outerCircle at 8 is the last argument.
        super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[27]
        , (android.widget.ImageButton) bindings[25]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[24]
        , (android.widget.ImageButton) bindings[23]
        , (android.widget.ImageButton) bindings[26]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[21]
        , (android.widget.ImageButton) bindings[22]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
        // Views without a field are still type-checked.
        Guideline guide20 = (Guideline) bindings[29];
        // A slot left null, as for an id absent from the inflated view, passes any cast, so only a
        // view of the wrong type fails here.
        Guideline guide35 = (Guideline) bindings[35];
        Guideline guide65 = (Guideline) bindings[36];
        Guideline guideFifth = (Guideline) bindings[33];
        Guideline guideFirst = (Guideline) bindings[28];
        Guideline guideFourth = (Guideline) bindings[32];
        Guideline guideSecond = (Guideline) bindings[30];
        Guideline guideSixth = (Guideline) bindings[34];
        Guideline guideThird = (Guideline) bindings[31];
        Guideline innerGuideH1 = (Guideline) bindings[17];
        Guideline innerGuideH2 = (Guideline) bindings[18];
        Guideline innerGuideV1 = (Guideline) bindings[15];
        Guideline innerGuideV2 = (Guideline) bindings[16];
        // ivNavCircle is the only ImageView among the field-less slots, so slot 9 must hold an
        // ImageView while the other field-less slots must hold Guidelines.
        ImageView ivNavCircle = (ImageView) bindings[9];
        Guideline leftGuide = (Guideline) bindings[37];
        Guideline rightGuide = (Guideline) bindings[38];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding(root) finds this object through this tag.
        root.setTag(R.id.dataBinding, this);

        // Set to 1 under the lock before requestRebind(), so hasPendingBindings() is true until executeBindings() clears it.
        synchronized(this) {
                    this.dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clears the pending bit without touching any view; there is no bound expression
                // to write.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1, not only the 1 the constructor
            // sets.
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
