// Replaces the emoji library's matcher under the name the handler uses.
package b0;

public final class ProcessorSm {
    private final MetadataRepoNode root;
    /** 2 inside a match, else 1. */
    public int mState = 1;
    public MetadataRepoNode mCurrentNode;
    /** The last complete match. */
    public MetadataRepoNode mFlushNode;
    public int mLastCodepoint;
    public int mCurrentDepth;

    public ProcessorSm(MetadataRepoNode root) {
        this.root = root;
        mCurrentNode = root;
    }

    public void reset() {
        mState = 1;
        mCurrentNode = root;
        mCurrentDepth = 0;
    }

    /** Whether the match shows as emoji: a default emoji, or one asked for with U+FE0F. */
    public boolean shouldUseEmojiPresentationStyleForSingleCodepoint() {
        // Unlike emoji2, the setting that makes emoji the default style is never checked here.
        return mCurrentNode.mData.defaultEmoji || mLastCodepoint == 0xFE0F;
    }
}
