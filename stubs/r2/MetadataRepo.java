// Replaces the emoji library's repository under the name the handler uses.
package r2;

import b0.MetadataRepoNode;

public final class MetadataRepo {
    public final MetadataRepoNode mRootNode;

    public MetadataRepo(MetadataRepoNode root) {
        mRootNode = root;
    }
}
