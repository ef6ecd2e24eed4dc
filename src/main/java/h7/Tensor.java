package h7;

/** A row-major float array with its shape (the tensor helpers merged into androidx.activity.o_2 use it). */
public final class Tensor {
    public int[] shape;
    public float[] data;
    public int size;

    public Tensor(int[] shape) {
        this.shape = shape;
        this.size = Sizes.product(shape);
        this.data = new float[size];
    }

    public static final class Sizes {
        private Sizes() {
        }

        public static int product(int[] shape) {
            int product = 1;
            for (int dimension : shape) {
                product *= dimension;
            }
            return product;
        }
    }
}
