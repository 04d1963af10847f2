/*
 * Routes a reply either down a chain of wrappers or into a tile message.
 */
package maps;

/** Passes a reply on: type 0 to the ReplyWrapper it holds, type 1 onto its TileOverlayMessage. */
public record ReplyWrapper(int type, Object target) {
    /**
     * Any type other than 0 is handled as 1; a target of the wrong class throws
     * ClassCastException.
     */
    public void reply(Object value) {
        if (type == 0) {
            ((ReplyWrapper) target).reply(value);
        } else {
            ((TileOverlayMessage) target).reply = value;
        }
    }
}
