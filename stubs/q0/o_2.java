// Replaces the media library's format builder under the name the handler uses.
package q0;

import java.util.List;

public final class o_2 {
    /** The id. */
    public String a;
    /** The container MIME type. */
    public String m;
    /** The sample MIME type. */
    public String n;
    /** The selection flags. */
    public int e;
    /** The language. */
    public String d;
    /** The accessibility channel. */
    public int K;
    /** The initialization data. */
    public List q;
}
