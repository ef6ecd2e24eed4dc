package ab;

import java.util.List;

/** Answer of a runtime permission request (bb.a_2): a() when all were granted, b(...) with the refused ones. */
public interface b_2 {
    void a();

    void b(List<String> deniedPermissions);
}
