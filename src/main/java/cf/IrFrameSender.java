package cf;

/** Flat index helper of the tensor code in androidx.activity.o_2: a * b + offset + c. */
public final class IrFrameSender {
    private IrFrameSender() {
    }

    public static int index(int a, int b, int offset, int c) {
        return a * b + offset + c;
    }
}
