package unnamed;

/** Stand-in for protobuf's ProtoSyntax. */
public enum ProtoSyntax {
    PROTO2,
    PROTO3,
    EDITIONS
}
