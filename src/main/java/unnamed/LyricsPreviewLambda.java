/*
 * Acts as a Compose content lambda that takes a Composer and an Integer of change flags; variant
 * picks one of three bodies, and target holds what that body draws from. Variant 0 renders entry
 * param of an interval list. Variant 1 lays out a column of three sample lyric lines styled by a
 * LyricsTheme.PreviewStyle. Any other variant forwards to LyricsScreenKt.SyncControls. Variants 0
 * and 1 render only when composer.shouldRender agrees and otherwise skip their group.
 */
package unnamed;

import com.project.lol.R;
import com.project.lol.webview.helpers.LyricsTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LyricsPreviewLambda implements Function2
{
   /**
    * Meaning depends on variant: the overall entry index for 0, an argument passed to every
    * StyledLabel for 1, and the base of the recompose flags for the default branch.
    */
   public final int param;
   public final Object target;
   public final byte variant;

   public LyricsPreviewLambda(Object target, int param, byte variant)
   {
      this.variant = variant;
      this.target = target;
      this.param = param;
   }

   @Override
   public final Object invoke(Object first, Object second)
   {
      byte variant = this.variant;
      boolean runFallback = false;
      int param = this.param;
      Unit result = Unit.INSTANCE;
      Object target = this.target;
      switch (variant)
      {
         case 0:
            {
               DataHolder holder = (DataHolder) target;
               Composer scope = (Composer) first;
               int changed = ((Integer) second).intValue();
               boolean shouldRun;
               // Low two bits of changed equal to 2 is the only case in which
               // composer.shouldRender may choose to skip.
               if ((changed & 3) != 2)
               {
                  shouldRun = true;
               } else
               {
                  shouldRun = false;
               }

               ComposerImpl composer = (ComposerImpl) scope;
               if (composer.shouldRender(changed & 1, shouldRun))
               {
                  // The fetched entry carries a startIndex, and its content gets param minus it as
                  // a local index; e.g. an entry starting at 10 gets local index 3 for param 13.
                  IntervalEntry item = holder.provider.intervals.get(param);

                  ((Function4) item.value.content).invoke(holder.scope, Integer.valueOf(param - item.startIndex), composer, Integer.valueOf(0));
               } else
               {
                  composer.skipGroup();
               }

               return result;
            }
         case 1:
            LyricsTheme.PreviewStyle style = (LyricsTheme.PreviewStyle) target;

            {
               Composer scope = (Composer) first;
               int changed = ((Integer) second).intValue();
               // Starts from runFallback, which is false, so only the flag test below can set it.
               boolean shouldRun = runFallback;
               if ((changed & 3) != 2)
               {
                  shouldRun = true;
               }

               ComposerImpl composer = (ComposerImpl) scope;
               if (composer.shouldRender(changed & 1, shouldRun))
               {
                  UiModifier padded = Paddings.padding(ModifierHolder.EMPTY, 16.0F, 14.0F);
                  // Children are stacked with a spacing of 6 between them and aligned to the
                  // start.
                  LayoutPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(6.0F, new Check()), UiConstants.startAlignment, composer, 6);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap locals = composer.currentLocals();
                  UiModifier materialized = StaticInit.materialize(composer, padded);

                  UiNodes.INSTANCE.getClass();
                  composer.startNode();
                  // A fresh layout node is created while the composer is inserting; otherwise the
                  // node already in place is reused and only updated by the setters below.
                  if (composer.inserting)
                  {
                     composer.createNode(NodeConstructors.layoutNode);
                  } else
                  {
                     composer.reuseNode();
                  }

                  // Measure policy, locals, key hash and modifier are set between startNode and
                  // endNode so that they land on this node.
                  NodeUpdater.set(composer, UiConstants.setMeasurePolicy, policy);
                  NodeUpdater.set(composer, UiConstants.setLocals, locals);
                  Integer boxedKeyHash = keyHash;
                  NodeUpdater.set(composer, UiConstants.setCompositeKeyHash, boxedKeyHash);
                  NodeUpdater.applyKeyHash(composer);
                  NodeUpdater.set(composer, UiConstants.setModifier, materialized);
                  String passedText = ResourceText.string(composer, R.string.settings_lyrics_preview_passed);
                  float baseSp = style.getBaseSp();
                  float lineHeight = style.getLineHeight();
                  int weight = style.getWeight();
                  float passedOpacity = style.getPassedOpacity();

                  // passed, active and upcoming sample lines
                  SettingsScreenKt.StyledLabel(passedText, baseSp, lineHeight, weight, passedOpacity, param, 1.0F, composer, 1572864);
                  // The active line differs from the other two: it uses the active weight, an
                  // opacity of 1.0 and the style's active scale, while the passed and upcoming
                  // lines use the plain weight, their own opacity and a scale of 1.0.
                  SettingsScreenKt.StyledLabel(ResourceText.string(composer, R.string.settings_lyrics_preview_active), style.getBaseSp(), style.getLineHeight(), style.getActiveWeight(), 1.0F, param, style.getActiveScale(), composer, 24576);
                  SettingsScreenKt.StyledLabel(ResourceText.string(composer, R.string.settings_lyrics_preview_upcoming), style.getBaseSp(), style.getLineHeight(), style.getWeight(), style.getUpcomingOpacity(), param, 1.0F, composer, 1572864);
                  composer.endNode(true);
               } else
               {
                  composer.skipGroup();
               }

               return result;
            }
         default:
            {
               SyncRequest request = (SyncRequest) target;
               Composer scope = (Composer) first;
               ((Integer) second).getClass();
               // The Integer argument is only cast and null-checked; the flags passed on come from
               // param with bit 0 set, run through RecomposeFlags.update.
               LyricsScreenKt.SyncControls(request, scope, RecomposeFlags.update(param | 1));
               return result;
            }
      }
   }
}
