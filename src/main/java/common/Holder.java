package common;

/** Keeps the int it was made with. */
public record Holder(int value) {
}
