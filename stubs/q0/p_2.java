// Replaces the media library's format under the name the handler uses.
package q0;

import java.util.List;

public final class p_2 {
    public final String a;
    public final String containerMimeType;
    public final String o;
    public final int e_2;
    public final String d;
    public final int L;
    public final List<byte[]> r;

    public p_2(o_2 builder) {
        a = builder.a;
        containerMimeType = builder.m;
        o = builder.n;
        e_2 = builder.e;
        d = builder.d;
        L = builder.K;
        r = builder.q;
    }
}
