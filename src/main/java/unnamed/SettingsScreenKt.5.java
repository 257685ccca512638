/*
 * Builds the rows, cards and fields of a settings and logger screen as static render functions
 * that each take a composer object and a changed bit set. Every function follows the same pattern.
 * It casts the composer to cq1 and folds each parameter into a dirty bit set. It runs its body
 * only when R is given true, and otherwise calls U. Layout nodes are opened with f0, set up
 * through the same four y41 values, filled with children and closed with p(true); at the end each
 * function stores its original arguments in the object returned by t(), if there is one.
 */
package unnamed;

import com.project.lol.R;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Abstract and made only of static members, so no instance of this class itself can be created and
 * every function is reached through the class name.
 */
public abstract class SettingsScreenKt {
    /**
     * Renders one theme option row: a color swatch, the title and subtitle, and either a
     * delete button (custom themes) or an icon (selected option).
     *
     * @param entry    the option to render
     * @param selected if the option is selected
     * @param custom   if the option is a custom theme
     * @param onClick  called when the row is clicked
     * @param onDelete called when the delete button is clicked
     */
    public static final void renderEntry(LogEntry entry, boolean selected, boolean custom, qo1 onClick, qo1 onDelete, yg0 composer, int changed) {
        // subtitle is copied into a local so the custom branch can extend it without touching
        // entry.subtitle; for a custom theme with subtitle "Dark" the shown text becomes "Dark · "
        // followed by the theme_custom string.
        String subtitle = entry.subtitle;
        cq1 restartGroup = (cq1) composer;
        restartGroup.d0(890153375);
        // Each parameter gets its own bit slot: entry adds 4 or 2, selected 32 or 16, custom 256
        // or 128, onClick 2048 or 1024, onDelete 16384 or 8192, and the higher value is taken when
        // the check on that argument returns true. Bits already present in changed are kept by the
        // OR.
        int dirty = changed | (restartGroup.f(entry) ? 4 : 2) | (restartGroup.g(selected) ? 32 : 16) | (restartGroup.g(custom) ? 256 : 128)
                | (restartGroup.h(onClick) ? 2048 : 1024) | (restartGroup.h(onDelete) ? 16384 : 8192);
        // 0x2493 selects bit 0 and the lower bit of every slot, and the second argument is false
        // only when that selection equals 0x2492 (9362), e.g. dirty = 2|16|128|1024|8192 with bit
        // 0 clear. A slot holding only its higher value, or a set bit 0, makes it true.
        if (restartGroup.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Each branch calls b0 with its own key, and both are closed by the shared p(false)
            // below, so the subtitle change stays inside its own pair.
            if (custom) {
                restartGroup.b0(738907098);
                subtitle = subtitle + " \u00b7 " + xb4.t(restartGroup, R.string.theme_custom);
            } else {
                restartGroup.b0(738909347);
            }
            restartGroup.p(false);
            h93 modifierHolder = h93.a;
            // Full-width base (fraction 1.0F) combined with a 12-unit rounded shape; the
            // background, the click handler and the spacing are layered on top of it in that
            // order.
            k93 rowShape = nb2.q(h45.f(modifierHolder, 1.0F), ql4.a(12.0F));
            long background;
            // A selected row takes color r of the theme read through y23.a, while an unselected
            // one uses the constant ec0.f, so only the selected row's background depends on the
            // current theme.
            if (selected) {
                restartGroup.b0(738915085);
                background = ((w23) restartGroup.j(y23.a)).a.r;
                restartGroup.p(false);
            } else {
                restartGroup.b0(738915914);
                restartGroup.p(false);
                background = ec0.f;
            }
            mx1 rectangleShape = mb2.r;
            // onClick wraps the colored shape, and qw.k0 then applies the four values 8, 6, 4 and
            // 6 around the result.
            k93 rowModifier = qw.k0(z23.n(nb2.p(rowShape, background, rectangleShape), false, null, onClick, 15), 8.0F, 6.0F, 4.0F, 6.0F);
            nu centerVertically = y41.t;
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, restartGroup, 48);
            // The 64-bit T value is folded to an int by Long.hashCode, which XORs its upper and
            // lower 32 bits.
            int compositeKey = Long.hashCode(restartGroup.T);
            w04 localMap = restartGroup.l();
            k93 materialized = xc0.y(restartGroup, rowModifier);
            restartGroup.f0();
            g81 constructor = qk2.Z;
            // S chooses between k with the constructor and p0; both paths are followed by the same
            // setter calls, so the node gets its policy, local map, key and modifier either way.
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            pg0 setMeasurePolicy = y41.N;
            // The setters run in this fixed order for every node in the file: measure policy,
            // local map, composite key, then the materialized modifier, with ec4.I between key and
            // modifier at this level.
            ec4.L(restartGroup, setMeasurePolicy, rowPolicy);
            pg0 setLocalMap = y41.M;
            ec4.L(restartGroup, setLocalMap, localMap);
            pg0 setCompositeKey = y41.O;
            ec4.L(restartGroup, setCompositeKey, compositeKey);
            ec4.I(restartGroup);
            pg0 setModifier = y41.L;
            ec4.L(restartGroup, setModifier, materialized);

            // Round color swatch with a thin outline
            k93 swatchSize = h45.l(modifierHolder, 26.0F);
            pl4 circleShape = ql4.a;
            // 26-unit square on the circle shape filled with the entry's primary color; a 1.0-wide
            // border in color A at 30 % alpha is drawn on the same circle.
            k93 swatch = nb2.p(nb2.q(swatchSize, circleShape), entry.colors.primary, rectangleShape);
            long borderColor = ec0.b(0.3F, hc0.x(restartGroup).A);
            r75 borderBrush = new r75(borderColor);
            cx.a(swatch.d(new nv(1.0F, borderBrush, circleShape)), restartGroup, 0);
            // A 10-unit spacer from h45.p separates the swatch from the text column.
            pb4.p(restartGroup, h45.p(modifierHolder, 10.0F));

            // The text column gets weight 1.0F and is built with the same constructor and setters
            // as the row.
            om2 weight = new om2(1.0F, true);
            ad0 columnPolicy = yc0.a(ks0.d, y41.x, restartGroup, 0);
            int columnKey = Long.hashCode(restartGroup.T);
            w04 columnLocalMap = restartGroup.l();
            k93 columnModifier = xc0.y(restartGroup, weight);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, columnPolicy);
            ec4.L(restartGroup, setLocalMap, columnLocalMap);
            // nk0.v takes the place of the separate key call plus ec4.I used at row level; nested
            // nodes in this file all use this form.
            nk0.v(columnKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, columnModifier);
            String title = entry.title;
            qn5 titleStyle = hc0.C(restartGroup).l;
            rl1 fontWeight = rl1.k;
            // The title uses style l with weight rl1.k and color q; the subtitle below uses style
            // o and color s and shows the string extended by the custom branch.
            sm5.b(title, null, hc0.x(restartGroup).q, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, restartGroup, 1572864, 24960, 110522);
            qn5 subtitleStyle = hc0.C(restartGroup).o;
            sm5.b(subtitle, null, hc0.x(restartGroup).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, restartGroup, 0, 24960, 110586);
            // Closes the text column; the row stays open until the p(true) after the trailing icon
            // or button.
            restartGroup.p(true);

            // A custom theme shows the delete button even when selected; the check icon appears
            // only for a selected built-in option, and an unselected built-in one gets nothing
            // after the text.
            if (custom) {
                restartGroup.b0(-1678045765);
                // dirty >> 12 & 0xe moves the onDelete slot down into bits 1 to 3, e.g. 16384 >>
                // 12 = 4, and 0x180030 is ORed in as a fixed part.
                nb2.d(onDelete, h45.l(modifierHolder, 28.0F), false, null, null, ks0.z, restartGroup, dirty >> 12 & 0xe | 0x180030, 60);
                restartGroup.p(false);
            } else if (selected) {
                restartGroup.b0(-1677644315);
                y32 selectedIcon = dv5.E();
                long iconTint = hc0.x(restartGroup).a;
                // A 16-unit icon tinted with theme color a, followed by a 6-unit spacer that keeps
                // it off the end of the row.
                g32.a(selectedIcon, null, h45.l(modifierHolder, 16.0F), iconTint, restartGroup, 432, 0);
                pb4.p(restartGroup, h45.p(modifierHolder, 6.0F));
                restartGroup.p(false);
            } else {
                restartGroup.b0(-1677373313);
                restartGroup.p(false);
            }
            restartGroup.p(true);
        } else {
            // Taken when R is given false; none of the layout above is built on this path.
            restartGroup.U();
        }

        // When t() returns null nothing is stored; otherwise d receives an aq3 built from the
        // original arguments and the caller's changed value, not dirty.
        ae4 scope = restartGroup.t();
        if (scope != null) {
            scope.d = new aq3(entry, selected, custom, onClick, onDelete, changed);
        }
    }

    /**
     * Renders the logger header: an icon, the title, the line counts and an action button.
     *
     * @param visibleCount  first count shown in the line count text
     * @param totalCount    second count shown in the line count text
     * @param clearAllClick called when the action button is clicked
     */
    public static final void renderLoggerHeader(int visibleCount, int totalCount, qo1 clearAllClick, yg0 composer, int changed) {
        cq1 restartGroup = (cq1) composer;
        restartGroup.d0(-1181737234);
        // Slots: visibleCount 4 or 2, totalCount 32 or 16, clearAllClick 256 or 128; 0x93 (147)
        // selects bit 0 and the lower slot bits, and the second argument of R is false only when
        // the result is 0x92 (146).
        int dirty = changed | (restartGroup.d(visibleCount) ? 4 : 2) | (restartGroup.d(totalCount) ? 32 : 16) | (restartGroup.h(clearAllClick) ? 256 : 128);
        if (restartGroup.R(dirty & 1, (dirty & 0x93) != 146)) {
            nu centerVertically = y41.t;
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, restartGroup, 48);
            int compositeKey = Long.hashCode(restartGroup.T);
            w04 localMap = restartGroup.l();
            h93 modifierHolder = h93.a;
            // The row uses h93.a unchanged as its modifier, unlike renderEntry, which adds width,
            // shape and background.
            k93 materialized = xc0.y(restartGroup, modifierHolder);
            restartGroup.f0();
            g81 constructor = qk2.Z;
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            pg0 setMeasurePolicy = y41.N;
            ec4.L(restartGroup, setMeasurePolicy, rowPolicy);
            pg0 setLocalMap = y41.M;
            ec4.L(restartGroup, setLocalMap, localMap);
            pg0 setCompositeKey = y41.O;
            ec4.L(restartGroup, setCompositeKey, compositeKey);
            ec4.I(restartGroup);
            pg0 setModifier = y41.L;
            ec4.L(restartGroup, setModifier, materialized);

            k93 iconSize = h45.l(modifierHolder, 32.0F);
            pl4 circleShape = ql4.a;
            j41 localTheme = y23.a;
            // A 32-unit circle in theme color c with ks0.V passed as its content; a 10-unit spacer
            // follows before the text.
            ze5.a(iconSize, circleShape, ((w23) restartGroup.j(localTheme)).a.c, 0L, 0.0F, 0.0F, null, ks0.V, restartGroup, 12582918, 120);
            pb4.p(restartGroup, h45.p(modifierHolder, 10.0F));

            om2 weight = new om2(1.0F, true);
            ad0 columnPolicy = yc0.a(ks0.d, y41.x, restartGroup, 0);
            int columnKey = Long.hashCode(restartGroup.T);
            w04 columnLocalMap = restartGroup.l();
            k93 columnModifier = xc0.y(restartGroup, weight);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, columnPolicy);
            ec4.L(restartGroup, setLocalMap, columnLocalMap);
            nk0.v(columnKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, columnModifier);

            // Title text from logger_title in style b.i with weight rl1.l.
            String title = xb4.t(restartGroup, R.string.logger_title);
            qn5 titleStyle = ((w23) restartGroup.j(localTheme)).b.i;
            sm5.b(title, null, 0L, 0L, rl1.l, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, restartGroup, 1572864, 0, 131006);

            // Format arguments go in the order visibleCount, totalCount: with 12 and 40 the first
            // placeholder gets 12 and the second 40.
            String lineCount = xb4.s(R.string.logger_line_count, new Object[]{visibleCount, totalCount}, restartGroup);
            qn5 countStyle = ((w23) restartGroup.j(localTheme)).b.o;
            sm5.b(lineCount, null, ((w23) restartGroup.j(localTheme)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, restartGroup, 0, 0, 131066);
            restartGroup.p(true);

            // The button sits outside the weighted column, after it in the row; dirty >> 6 & 0xe
            // moves the clearAllClick slot down, e.g. 256 >> 6 = 4.
            nb2.d(clearAllClick, h45.l(modifierHolder, 32.0F), false, null, null, ks0.W, restartGroup, dirty >> 6 & 0xe | 0x180030, 60);
            restartGroup.p(true);
        } else {
            restartGroup.U();
        }

        ae4 scope = restartGroup.t();
        if (scope != null) {
            // Stores the original arguments; the trailing byte 1 is passed as the last argument of
            // uq3.
            scope.d = new uq3(visibleCount, totalCount, clearAllClick, changed, (byte) 1);
        }
    }

    /**
     * Renders a preview card of a theme palette: a header with title and subtitle between two
     * color dots, a strip with every palette color, and sample chips for the text colors.
     *
     * @param palette  the palette to preview
     * @param title    text of the first header line
     * @param subtitle text of the second header line
     */
    public static final void renderColorBreakdown(ThemeColors palette, String title, String subtitle, yg0 composer, int changed) {
        // The four setters and the palette colors are read once here because several nested nodes
        // below reuse them.
        pg0 setModifier = y41.L;
        pg0 setCompositeKey = y41.O;
        pg0 setLocalMap = y41.M;
        pg0 setMeasurePolicy = y41.N;
        mx1 rectangleShape = mb2.r;
        long secondary = palette.secondary;
        long primary = palette.primary;
        long background = palette.background;
        nu verticalAlignment = y41.q;
        cq1 restartGroup = (cq1) composer;
        restartGroup.d0(-1124764782);
        // Slots: palette 4 or 2, title 32 or 16, subtitle 256 or 128, checked by the same 0x93
        // against 146 test as the other three-argument functions.
        int dirty = changed | (restartGroup.f(palette) ? 4 : 2) | (restartGroup.f(title) ? 32 : 16) | (restartGroup.f(subtitle) ? 256 : 128);
        if (restartGroup.R(dirty & 1, (dirty & 0x93) != 146)) {
            h93 modifierHolder = h93.a;
            k93 cardShape = nb2.q(h45.f(modifierHolder, 1.0F), ql4.a(16.0F));
            long outline = palette.outline;
            k93 cardBackground = nb2.p(cardShape, background, rectangleShape);
            pl4 cardCorner = ql4.a(16.0F);
            r75 outlineBrush = new r75(outline);
            // Card: full width, 16-unit rounded shape filled with the palette background, a
            // 1.0-wide border in the palette outline color on the same corner, then 10 units added
            // by qw.h0.
            k93 cardModifier = qw.h0(cardBackground.d(new nv(1.0F, outlineBrush, cardCorner)), 10.0F);
            // Kept in locals so the header's text column below reuses the same arrangement and
            // alignment as the card column.
            kn verticalArrangement = ks0.d;
            mu startAlignment = y41.x;
            ad0 columnPolicy = yc0.a(verticalArrangement, startAlignment, restartGroup, 0);
            int columnKey = Long.hashCode(restartGroup.T);
            w04 columnLocalMap = restartGroup.l();
            k93 columnModifier = xc0.y(restartGroup, cardModifier);
            restartGroup.f0();
            g81 constructor = qk2.Z;
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, columnPolicy);
            ec4.L(restartGroup, setLocalMap, columnLocalMap);
            nk0.v(columnKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, columnModifier);

            // Header row
            nu centerVertically = y41.t;
            // Header row order: primary dot, 8-unit spacer, weighted text column, secondary dot.
            cm4 headerPolicy = bm4.a(ks0.b, centerVertically, restartGroup, 48);
            int headerKey = Long.hashCode(restartGroup.T);
            w04 headerLocalMap = restartGroup.l();
            k93 headerModifier = xc0.y(restartGroup, modifierHolder);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, headerPolicy);
            ec4.L(restartGroup, setLocalMap, headerLocalMap);
            nk0.v(headerKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, headerModifier);
            k93 dotSize = h45.l(modifierHolder, 22.0F);
            pl4 circleShape = ql4.a;
            cx.a(nb2.p(nb2.q(dotSize, circleShape), primary, rectangleShape), restartGroup, 0);
            pb4.p(restartGroup, h45.p(modifierHolder, 8.0F));
            // With the constant 1.0F this test fails and the clamp keeps 1.0F, so the text column
            // always gets weight 1.0F.
            if (!(1.0F > 0.0)) {
                g72.a("invalid weight; must be greater than zero");
            }
            om2 weight = new om2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ad0 textPolicy = yc0.a(verticalArrangement, startAlignment, restartGroup, 0);
            int textKey = Long.hashCode(restartGroup.T);
            w04 textLocalMap = restartGroup.l();
            k93 textModifier = xc0.y(restartGroup, weight);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, textPolicy);
            ec4.L(restartGroup, setLocalMap, textLocalMap);
            nk0.v(textKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, textModifier);
            j41 localTheme = y23.a;
            qn5 titleStyle = ((w23) restartGroup.j(localTheme)).b.n;
            rl1 fontWeight = rl1.k;
            // The title uses the palette's onSurface color, not the theme's, so the preview shows
            // the palette's own text color; dirty >> 3 & 0xe lifts the title slot into bits 1 to 3
            // (32 >> 3 = 4) and 0x180000 is ORed in.
            sm5.b(title, null, palette.onSurface, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, restartGroup, dirty >> 3 & 0xe | 0x180000, 24960,
                    110522);
            qn5 subtitleStyle = ((w23) restartGroup.j(localTheme)).b.o;
            // dirty >> 6 & 0xe moves the subtitle slot down the same way, e.g. 256 >> 6 = 4, and
            // onSurfaceVariant is used as its color.
            sm5.b(subtitle, null, palette.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, restartGroup, dirty >> 6 & 0xe, 24960, 110586);
            // Closes the text column; the secondary dot is then added to the header row, and the
            // next p(true) closes that row.
            restartGroup.p(true);
            cx.a(nb2.p(nb2.q(h45.l(modifierHolder, 22.0F), circleShape), secondary, rectangleShape), restartGroup, 0);
            restartGroup.p(true);

            // Strip with every palette color
            pb4.p(restartGroup, h45.h(modifierHolder, 10.0F));
            k93 stripSize = h45.f(modifierHolder, 1.0F);
            // Full-width row with 4-unit spacing; each color below gets the same weight 1.0F,
            // height 14 and a 4-unit rounded shape.
            cm4 stripPolicy = bm4.a(new mn(4.0F, new za()), verticalAlignment, restartGroup, 6);
            int stripKey = Long.hashCode(restartGroup.T);
            w04 stripLocalMap = restartGroup.l();
            k93 stripModifier = xc0.y(restartGroup, stripSize);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, stripPolicy);
            ec4.L(restartGroup, setLocalMap, stripLocalMap);
            nk0.v(stripKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, stripModifier);
            // This b0 pairs with the p(false) after the loop, and the p(true) after that closes
            // the strip row.
            restartGroup.b0(-1977833984);
            // Strip order from first to last: background, surfaceVariant, surface, primary,
            // secondary, onSurface, onSurfaceVariant, outline; each long is wrapped in ec0 here
            // and read back from field a inside the loop.
            ec0[] swatches = new ec0[]{
                    new ec0(background),
                    new ec0(palette.surfaceVariant),
                    new ec0(palette.surface),
                    new ec0(primary),
                    new ec0(secondary),
                    new ec0(palette.onSurface),
                    new ec0(palette.onSurfaceVariant),
                    new ec0(outline)
            };
            Iterator iterator = wb0.C(swatches).iterator();
            while (iterator.hasNext()) {
                long swatchColor = ((ec0) iterator.next()).a;
                if (!(1.0F > 0.0)) {
                    g72.a("invalid weight; must be greater than zero");
                }
                cx.a(nb2.p(nb2.q(h45.h(new om2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 14.0F),
                        ql4.a(4.0F)), swatchColor, rectangleShape), restartGroup, 0);
            }
            restartGroup.p(false);
            restartGroup.p(true);

            // Sample chips for text on colored backgrounds
            pb4.p(restartGroup, h45.h(modifierHolder, 10.0F));
            // Chip row with 6-unit spacing and h93.a as its modifier.
            cm4 chipPolicy = bm4.a(new mn(6.0F, new za()), verticalAlignment, restartGroup, 6);
            int chipKey = Long.hashCode(restartGroup.T);
            w04 chipLocalMap = restartGroup.l();
            k93 chipModifier = xc0.y(restartGroup, modifierHolder);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, chipPolicy);
            ec4.L(restartGroup, setLocalMap, chipLocalMap);
            nk0.v(chipKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, chipModifier);
            // Each chip pairs a fill with the text color meant for it: primary with onPrimary,
            // secondary with onSecondary, surface with onSurface, each call passing changed 6.
            renderFontSample(palette.primary, palette.onPrimary, restartGroup, 6);
            renderFontSample(palette.secondary, palette.onSecondary, restartGroup, 6);
            renderFontSample(palette.surface, palette.onSurface, restartGroup, 6);
            // The first p(true) closes the chip row, the second closes the card column.
            restartGroup.p(true);
            restartGroup.p(true);
        } else {
            restartGroup.U();
        }

        ae4 scope = restartGroup.t();
        if (scope != null) {
            // Stores the original arguments; the trailing byte 14 is passed as the last argument
            // of xg.
            scope.d = new xg(palette, title, subtitle, changed, (byte) 14);
        }
    }

    /**
     * Renders the flow row of log level chips.
     *
     * @param logLevel the current log level
     * @param onSelect called with the chosen level
     */
    public static final void renderLevelChip(LogLevel logLevel, ro1 onSelect, yg0 composer, int changed) {
        cq1 restartGroup = (cq1) composer;
        restartGroup.d0(1927503003);
        // A null level is folded to -1 before the check, so null and every ordinal (0 and up) give
        // distinct values.
        int dirty = (restartGroup.d(logLevel == null ? -1 : logLevel.ordinal()) ? 4 : 2) | changed;
        // 0x13 (19) selects bit 0 and bits 1 and 4; the second argument of R is false only when
        // the result is 18.
        if (restartGroup.R(dirty & 1, (dirty & 0x13) != 18)) {
            h93 modifierHolder = h93.a;
            k93 fillWidth = h45.f(modifierHolder, 1.0F);
            mn spacing = new mn(6.0F, new za());
            // A full-width flow with 6-unit spacing; its content is a p8 holding logLevel and
            // onSelect, passed through dc0.M with its own key.
            zd0.b(fillWidth, spacing, null, null, 0, 0, dc0.M(-1160287146, new p8(logLevel, onSelect, (byte) 4), restartGroup), restartGroup, 1572918, 60);
        } else {
            restartGroup.U();
        }

        ae4 scope = restartGroup.t();
        if (scope != null) {
            // Stores the arguments with byte 0; renderTextButton builds an az4 with byte 2 for its
            // own content.
            scope.d = new az4((byte) 0, changed, logLevel, onSelect);
        }
    }

    /**
     * Renders a small chip showing "Aa" in the text color on the background color.
     *
     * @param backgroundColor chip background
     * @param fontColor       text color
     */
    public static final void renderFontSample(long backgroundColor, long fontColor, yg0 composer, int changed) {
        cq1 restartGroup = (cq1) composer;
        restartGroup.d0(-2013309823);
        // Only two slots are used, starting at 32 or 16 for backgroundColor and 256 or 128 for
        // fontColor; the 4 or 2 slot is left unused.
        int dirty = changed | (restartGroup.e(backgroundColor) ? 32 : 16) | (restartGroup.e(fontColor) ? 256 : 128);
        if (restartGroup.R(dirty & 1, (dirty & 0x93) != 146)) {
            pl4 shape = ql4.a(8.0F);
            // An 8-unit rounded shape filled with backgroundColor, then qw.i0 applies 10 and 4
            // around it.
            k93 chipModifier = qw.i0(nb2.p(nb2.q(h93.a, shape), backgroundColor, mb2.r), 10.0F, 4.0F);
            // Box content is placed by y41.f.
            i33 boxPolicy = cx.c(y41.f, false);
            int compositeKey = Long.hashCode(restartGroup.T);
            w04 localMap = restartGroup.l();
            k93 materialized = xc0.y(restartGroup, chipModifier);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(qk2.Z);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, y41.N, boxPolicy);
            ec4.L(restartGroup, y41.M, localMap);
            ec4.L(restartGroup, y41.O, compositeKey);
            ec4.I(restartGroup);
            ec4.L(restartGroup, y41.L, materialized);
            qn5 sampleStyle = ((w23) restartGroup.j(y23.a)).b.o;
            // dirty & 0x38e keeps bits 1 to 3 and 7 to 9, so the fontColor slot (128 or 256)
            // reaches the text call unchanged.
            sm5.b("Aa", null, fontColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sampleStyle, restartGroup, dirty & 0x38e, 0, 131066);
            restartGroup.p(true);
        } else {
            restartGroup.U();
        }

        ae4 scope = restartGroup.t();
        if (scope != null) {
            scope.d = new vz4(backgroundColor, fontColor, changed);
        }
    }

    /**
     * Renders the rounded surface that hosts the filter list.
     *
     * @param list     the listed items
     * @param selected flag passed on to the list content
     * @param set      the chosen items
     * @param onSelect callback passed on to the list content
     * @param label    callback passed on to the list content
     * @param modifier modifier of the surface
     */
    public static final void renderFilterList(List list, boolean selected, Set set, ro1 onSelect, ro2 label, k93 modifier, yg0 composer, int changed) {
        cq1 restartGroup = (cq1) composer;
        restartGroup.d0(13567080);
        // Slots: list 4 or 2, selected 32 or 16, set 256 or 128, label 16384 or 8192, modifier
        // 131072 or 65536; the test compares dirty & 0x12493 with 0x12492 (74898).
        int dirty = changed | (restartGroup.f(list) ? 4 : 2) | (restartGroup.g(selected) ? 32 : 16) | (restartGroup.f(set) ? 256 : 128)
                | (restartGroup.f(label) ? 16384 : 8192) | (restartGroup.f(modifier) ? 131072 : 65536);
        if (restartGroup.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Surface color is theme color H at 35 % alpha, drawn on a 14-unit rounded shape.
            long surfaceColor = ec0.b(0.35F, ((w23) restartGroup.j(y23.a)).a.H);
            // All list data goes on to the lz4 content: label, list, selected, set and onSelect;
            // dirty >> 15 & 0xe moves the modifier slot down (131072 >> 15 = 4) and 0xc00000 is
            // ORed in.
            ze5.a(modifier, ql4.a(14.0F), surfaceColor, 0L, 0.0F, 0.0F, null,
                    dc0.M(1032898243, new lz4(label, list, selected, set, onSelect), restartGroup), restartGroup, dirty >> 15 & 0xe | 0xc00000, 120);
        } else {
            restartGroup.U();
        }

        ae4 scope = restartGroup.t();
        if (scope != null) {
            scope.d = new qp3(list, selected, set, onSelect, label, modifier, changed, (byte) 1);
        }
    }

    /**
     * Returns the display color for a log level.
     *
     * @param logLevel the log level to resolve
     * @return the color for this level
     */
    public static final long levelColor(LogLevel logLevel) {
        // A null logLevel throws NullPointerException here, because the switch reads its ordinal;
        // each listed level maps to its own fixed constant passed through gc0.c.
        switch (logLevel) {
            case VERBOSE:
                return gc0.c(4288323750L);
            case DEBUG:
                return gc0.c(4284790262L);
            case INFO:
                return gc0.c(4286695300L);
            case SYS:
                return gc0.c(4290406600L);
            case WARN:
                return gc0.c(4294948685L);
            case ERROR:
                return gc0.c(4293874512L);
            // Reached only for a LogLevel constant not listed above; bz1.b() runs first, and 0L is
            // returned if that call returns.
            default:
                bz1.b();
                return 0L;
        }
    }

    /**
     * Renders the entries header row with an icon button at its end.
     *
     * @param clickHandler called when the icon button is clicked
     * @param selected     whether the icon button is enabled
     */
    public static final void renderEntryCount(qo1 clickHandler, boolean selected, yg0 composer, int changed) {
        cq1 restartGroup = (cq1) composer;
        restartGroup.d0(-1125394534);
        // Slots: clickHandler 4 or 2, selected 32 or 16, with 0x13 against 18 as the test.
        int dirty = (restartGroup.h(clickHandler) ? 4 : 2) | changed | (restartGroup.g(selected) ? 32 : 16);
        if (restartGroup.R(dirty & 1, (dirty & 0x13) != 18)) {
            nu centerVertically = y41.t;
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, restartGroup, 48);
            int compositeKey = Long.hashCode(restartGroup.T);
            w04 localMap = restartGroup.l();
            h93 modifierHolder = h93.a;
            k93 materialized = xc0.y(restartGroup, modifierHolder);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(qk2.Z);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, y41.N, rowPolicy);
            ec4.L(restartGroup, y41.M, localMap);
            ec4.L(restartGroup, y41.O, compositeKey);
            ec4.I(restartGroup);
            ec4.L(restartGroup, y41.L, materialized);

            // The label is drawn by SubtitleText with changed 0, and a weight 1.0F spacer sits
            // between it and the button.
            SubtitleText(xb4.t(restartGroup, R.string.logger_entries), restartGroup, 0);
            pb4.p(restartGroup, new om2(1.0F, true));

            k93 buttonSize = h45.l(modifierHolder, 28.0F);
            // dirty & 0xe forwards the clickHandler slot as is, and dirty << 3 & 0x380 lifts the
            // selected slot into the next one up, e.g. 32 << 3 = 256.
            nb2.d(clickHandler, buttonSize, selected, null, null, ks0.c0, restartGroup, dirty & 0xe | 0x180030 | dirty << 3 & 0x380, 56);
            restartGroup.p(true);
        } else {
            restartGroup.U();
        }

        ae4 scope = restartGroup.t();
        if (scope != null) {
            scope.d = new xc(clickHandler, selected, changed, (byte) 3);
        }
    }

    /**
     * Renders a full-width outlined text field bound to the given text.
     *
     * @param changed       composer change flags
     * @param onValueChange called with the edited text
     * @param modifier      the modifier passed back on recomposition when skipped
     * @param text          the current text
     */
    public static final void renderTextButton(int changed, yg0 composer, ro1 onValueChange, k93 modifier, String text) {
        cq1 restartGroup = (cq1) composer;
        restartGroup.d0(-1983903586);
        // 0x180 is always ORed in, setting both modifier-slot bits (128 and 256), so only the text
        // slot, bit 0 and bits already in changed can move the test below.
        int dirty = (restartGroup.f(text) ? 4 : 2) | changed | 0x180;
        k93 usedModifier;
        if (restartGroup.R(dirty & 1, (dirty & 0x93) != 146)) {
            h93 modifierHolder = h93.a;
            k93 fillWidth = h45.f(modifierHolder, 1.0F);
            j41 localTheme = y23.a;
            // The field text style is style b.l copied through qn5.a with mk1.c.
            qn5 textStyle = qn5.a(((w23) restartGroup.j(localTheme)).b.l, 0L, 0L, null, null, mk1.c, 0L, 0L, null, 16777183);
            pl4 shape = ql4.a(14.0F);
            long accentColor = ((w23) restartGroup.j(localTheme)).a.a;
            long outlineColor = ec0.b(0.4F, ((w23) restartGroup.j(localTheme)).a.A);
            // Field colors: theme color r at 25 % and 15 % alpha, accent color a, and color A at
            // 40 % alpha for the outline.
            jk5 fieldColors = tc2.j(ec0.b(0.25F, ((w23) restartGroup.j(localTheme)).a.r), ec0.b(0.15F, ((w23) restartGroup.j(localTheme)).a.r),
                    accentColor, outlineColor, restartGroup);
            // ks0.X and an az4 built from text and onValueChange are passed as extra content;
            // dirty & 0xe forwards the text slot and 0x30c00030 is ORed in.
            xc0.c(text, onValueChange, fillWidth, false, textStyle, null, ks0.X, null, dc0.M(-1123491577, new az4(text, onValueChange, (byte) 2), restartGroup), null, null,
                    null, true, 0, 0, shape, fieldColors, restartGroup, dirty & 0xe | 0x30c00030, 12582912, 1965400);
            // When the body runs, the modifier stored for the scope is h93.a, not the argument;
            // only the skipped path keeps the caller's modifier.
            usedModifier = modifierHolder;
        } else {
            restartGroup.U();
            usedModifier = modifier;
        }

        ae4 scope = restartGroup.t();
        if (scope != null) {
            scope.d = new i23(text, onValueChange, usedModifier, changed);
        }
    }

}
