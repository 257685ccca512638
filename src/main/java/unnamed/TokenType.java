/*
 * The seven kinds of token; declaration order fixes each ordinal.
 */
package unnamed;

public enum TokenType {
    Doctype,
    StartTag,
    EndTag,
    Comment,
    Character,
    XmlDecl,
    EOF
}
