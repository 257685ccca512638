package unnamed;

/** Stand-in for protobuf's Schema (a type only here). */
public interface MessageSchema {
}
