package x7;

/** The media message: player id, uri, source type, package, autoplay and hardware acceleration. */
public class MediaMessage {
    /**
     * All fields are boxed, so each may be null; unboxing a null one throws.
     */
    public Long playerId;
    public String uri;
    public Long type;
    public String packageName;
    public Boolean autoPlay;
    public Long hwAcc;
}
