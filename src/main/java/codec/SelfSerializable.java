package codec;

/**
 * A type that writes and reads itself; an enum implementing it is not treated as an enum.
 */
public interface SelfSerializable {
}
