/*
 * Holds a fixed catalogue of seventy built-in color themes and resolves a theme key to its colors,
 * letting entries in a mutable custom list replace or extend the built-ins. The static initializer
 * fills an array in a set order, exposes it as a list, then indexes that list by each preset's id
 * into an insertion-ordered map; the custom list starts empty. getMergedPresets lays the current
 * custom entries over that map on each call, and findPalette reads the merged result, falling back
 * to a built-in preset when nothing matches. All state here is static and shared by every caller.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ThemePresets {
   /**
    * Built-in presets in array order, viewing the array filled in the static block, so its size
    * and order match that array; presetsByKey is built from it.
    */
   public static final List presets;
   /**
    * Built-in presets keyed by id, in the same order as presets; getMergedPresets hands back this
    * very instance when no custom presets exist, so a caller writing to that returned map writes
    * into this field's map.
    */
   public static final LinkedHashMap presetsByKey;
   /**
    * Custom presets, created empty at the end of the static block; getMergedPresets reads its
    * current contents on every call, so additions show up on the next lookup without any rebuild
    * step.
    */
   public static final CustomPresetList customPresets;

   // Built-in presets, with custom presets overriding entries that share a key.
   public static LinkedHashMap getMergedPresets() {
      CustomPresetList custom = customPresets;
      // With no custom presets the shared built-in map is returned directly rather than a copy, so
      // each such call gets the same object.
      if (custom.isEmpty()) {
         return presetsByKey;
      } else {
         // Sizes the temporary map from the custom count (10 if the list is not a Collection) with
         // a floor of 16; for example two custom presets give a Kotlin map capacity of 3, which
         // the check below raises to 16.
         int sizeCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(custom, 10));
         int capacity = sizeCapacity;
         if (sizeCapacity < 16) {
            capacity = 16;
         }

         // Collects custom presets by id first; if two custom presets share an id, the later one
         // in list order replaces the earlier value while keeping the earlier one's position.
         Map customByKey = new LinkedHashMap(capacity);
         ListIterator listIterator = custom.listIterator();

         while(true) {
            // This assumes CustomPresetList.listIterator returns a CustomPresetListIterator. Any
            // other iterator type fails with a ClassCastException.
            CustomPresetListIterator iterator = (CustomPresetListIterator)listIterator;
            // The loop exits only when the iterator is exhausted, and the merge happens inside
            // that exit branch, so this return is the method's only way out on the non-empty path.
            if (!iterator.hasNext()) {
               LinkedHashMap builtIn = presetsByKey;
               // The merged map starts as a copy of the built-ins, so this path leaves
               // presetsByKey untouched and returns a fresh map each call.
               LinkedHashMap merged = new LinkedHashMap(builtIn);
               // Custom entries go in after the copy so they win on shared ids; a replaced
               // built-in keeps its place in iteration order, while ids not among the built-ins
               // are appended after all seventy built-ins in custom list order.
               merged.putAll(customByKey);
               return merged;
            }

            // Each custom preset is keyed by its id field; LinkedHashMap accepts a null id as an
            // ordinary key.
            Object preset = iterator.next();
            customByKey.put(((ThemePreset)preset).id, preset);
         }
      }
   }

   // Falls back to the "spotilol" preset when the key is unknown.
   public static ThemeColors findPalette(String key) {
      // When custom presets exist, this rebuilds the merged map on every lookup, copying all
      // built-in entries; with an empty custom list it reads the shared map directly.
      ThemePreset preset = (ThemePreset)getMergedPresets().get(key);
      // Null covers both an unknown key and a key present but mapped to null, so either case falls
      // back.
      if (preset == null) {
         // The fallback reads the built-in map only, so a custom preset cannot replace it here;
         // getValue throws NoSuchElementException if that key is missing from presetsByKey.
         preset = (ThemePreset)MapsKt.getValue(presetsByKey, "spotilol");
      }

      // A custom preset found above supplies its own colors, even when it shadows a built-in with
      // the same id.
      return preset.colors;
   }

   static {
      // The array length has to equal the number of presets assigned below; a slot left null would
      // make the map-building loop throw a NullPointerException when reading its id.
      ThemePreset[] builtIn = new ThemePreset[70];
      // Each preset takes three strings and a ColorPalette built from nine long values whose
      // meaning and order are set by ColorPalette.of; the presets below all follow this same
      // shape.
      ThemePreset spotilol = new ThemePreset("spotilol", "Spotilol", "Dark", ColorPalette.of(4286564250L, 4281232197L, 4290170043L, 4279374865L, 4280032794L, 4282730303L, 4293124828L, 4291216830L, 4287664521L));
      ThemePreset catppuccin = new ThemePreset("catppuccin", "Catppuccin", "Mocha", ColorPalette.of(4291536631L, 4283188072L, 4287214842L, 4280163886L, 4281414212L, 4282730330L, 4291679988L, 4289113544L, 4285296774L));
      ThemePreset catppuccinFrappe = new ThemePreset("catppuccin_frappe", "Catppuccin", "Frappé", ColorPalette.of(4291469030L, 4283517803L, 4287408878L, 4281349190L, 4282467673L, 4283520877L, 4291220469L, 4289048014L, 4285757844L));
      ThemePreset catppuccinMacchiato = new ThemePreset("catppuccin_macchiato", "Catppuccin", "Macchiato", ColorPalette.of(4291207414L, 4283318885L, 4287278580L, 4280559418L, 4281743951L, 4282994020L, 4291482613L, 4289244619L, 4285428621L));
      ThemePreset tokyoNightStorm = new ThemePreset("tokyo_night_storm", "Tokyo Night", "Storm", ColorPalette.of(4286227191L, 4281617013L, 4290484983L, 4280559675L, 4281283662L, 4282468451L, 4289311190L, 4287271876L, 4283850633L));
      ThemePreset tokyoNightNight = new ThemePreset("tokyo_night_night", "Tokyo Night", "Night", ColorPalette.of(4286227191L, 4281154662L, 4290484983L, 4279900966L, 4280362042L, 4281612885L, 4290824949L, 4288325070L, 4283850633L));
      ThemePreset dracula = new ThemePreset("dracula", "Dracula", "Classic", ColorPalette.of(4290614265L, 4282664794L, 4283497083L, 4280822326L, 4281546053L, 4282664794L, 4294506738L, 4289112512L, 4284641956L));
      ThemePreset nord = new ThemePreset("nord", "Nord", "Polar Night", ColorPalette.of(4287152336L, 4282076771L, 4288921228L, 4281218112L, 4282073682L, 4282600542L, 4293718004L, 4290495439L, 4284575368L));
      ThemePreset gruvbox = new ThemePreset("gruvbox", "Gruvbox", "Dark", ColorPalette.of(4294869017L, 4283451717L, 4287545468L, 4280821800L, 4282136630L, 4283451717L, 4293647282L, 4290621075L, 4287791988L));
      ThemePreset solarized = new ThemePreset("solarized", "Solarized", "Dark", ColorPalette.of(4280716242L, 4278864483L, 4286945536L, 4278201142L, 4278662722L, 4279192672L, 4287865249L, 4285500052L, 4283985525L));
      ThemePreset oneDark = new ThemePreset("one_dark", "One Dark", "Atom", ColorPalette.of(4284592111L, 4281876044L, 4288201593L, 4280822836L, 4281283390L, 4282270801L, 4289442495L, 4286547864L, 4283126371L));
      ThemePreset everforest = new ThemePreset("everforest", "Everforest", "Dark", ColorPalette.of(4289183872L, 4282337857L, 4293302389L, 4281152827L, 4281614148L, 4282206285L, 4292069034L, 4288522656L, 4286219384L));
      ThemePreset kanagawa = new ThemePreset("kanagawa", "Kanagawa", "Wave", ColorPalette.of(4286487768L, 4281159527L, 4288199532L, 4280229672L, 4280953399L, 4281742918L, 4292663226L, 4289110930L, 4283716717L));
      ThemePreset rosePine = new ThemePreset("rose_pine", "Rosé Pine", "Pine", ColorPalette.of(4293639354L, 4282400082L, 4288466904L, 4279834404L, 4280229166L, 4280689466L, 4292927220L, 4287663274L, 4285426310L));
      ThemePreset rosePineMoon = new ThemePreset("rose_pine_moon", "Rosé Pine", "Moon", ColorPalette.of(4293639354L, 4282400082L, 4288466904L, 4280492342L, 4280952639L, 4281939282L, 4292927220L, 4287663274L, 4285426310L));
      ThemePreset ayu = new ThemePreset("ayu", "Ayu", "Dark", ColorPalette.of(4294947924L, 4282725154L, 4284072703L, 4278914580L, 4279309596L, 4280033584L, 4290756022L, 4287271064L, 4282272603L));
      ThemePreset ayuMirage = new ThemePreset("ayu_mirage", "Ayu", "Mirage", ColorPalette.of(4294940992L, 4282271833L, 4285780223L, 4280230960L, 4280823874L, 4281547599L, 4292466638L, 4289113275L, 4284510345L));
      ThemePreset monokaiPro = new ThemePreset("monokai_pro", "Monokai Pro", "Classic", ColorPalette.of(4289322102L, 4282728510L, 4294926728L, 4281149998L, 4281807672L, 4283057475L, 4294769914L, 4290229423L, 4285689970L));
      ThemePreset spotifyClassic = new ThemePreset("spotify_classic", "Spotify", "Classic Green", ColorPalette.of(4280138068L, 4279126568L, 4280211296L, 4279374354L, 4279769112L, 4280821800L, 4294967295L, 4289967027L, 4282400832L));
      ThemePreset aurora = new ThemePreset("aurora", "Aurora", "Borealis", ColorPalette.of(4284801972L, 4280241474L, 4289170426L, 4278850064L, 4279311384L, 4279904547L, 4293128939L, 4287868320L, 4280760367L));
      ThemePreset midnightJazz = new ThemePreset("midnight_jazz", "Jazz Club", "Midnight", ColorPalette.of(4293048407L, 4283712284L, 4287146441L, 4279375132L, 4279835942L, 4280625975L, 4293979102L, 4289111448L, 4281876301L));
      ThemePreset cappuccino = new ThemePreset("cappuccino", "Cappuccino", "Cream", ColorPalette.of(4292388984L, 4283448356L, 4289248160L, 4279636494L, 4280228117L, 4281017376L, 4294175455L, 4290160790L, 4282332717L));
      ThemePreset matcha = new ThemePreset("matcha", "Matcha", "Latte", ColorPalette.of(4289119087L, 4282075682L, 4292460687L, 4279375118L, 4279901717L, 4280691487L, 4293784032L, 4289245076L, 4281744428L));
      ThemePreset lavender = new ThemePreset("lavender", "Lavender", "Fields", ColorPalette.of(4291408383L, 4282726755L, 4289052671L, 4279505434L, 4280097573L, 4280887091L, 4293847798L, 4289636544L, 4282136649L));
      ThemePreset velvet = new ThemePreset("velvet", "Velvet", "Rose", ColorPalette.of(4292438667L, 4283311156L, 4290350041L, 4279570451L, 4280162075L, 4280950821L, 4294306285L, 4290027435L, 4282068276L));
      ThemePreset roseGold = new ThemePreset("rose_gold", "Rose Gold", "Blush", ColorPalette.of(4293700759L, 4283840558L, 4294105268L, 4279767571L, 4280424729L, 4281213987L, 4294438119L, 4290356638L, 4282528561L));
      ThemePreset sunrise = new ThemePreset("sunrise", "Sunrise", "Peach", ColorPalette.of(4294946954L, 4284103204L, 4294958248L, 4279833104L, 4280490519L, 4281345057L, 4294569187L, 4291013280L, 4282659629L));
      ThemePreset bonfire = new ThemePreset("bonfire", "Bonfire", "Ember", ColorPalette.of(4294929226L, 4283904031L, 4294953060L, 4279701260L, 4280424211L, 4281278746L, 4294569443L, 4290224276L, 4282461988L));
      ThemePreset cottonCandy = new ThemePreset("cotton_candy", "Cotton Candy", "Pastel", ColorPalette.of(4294944968L, 4284101960L, 4288664826L, 4279702040L, 4280359456L, 4281148715L, 4294504180L, 4290487987L, 4282463292L));
      ThemePreset synthwave84 = new ThemePreset("synthwave_84", "Synthwave", "'84", ColorPalette.of(4294934235L, 4283311941L, 4281793014L, 4280556335L, 4281147968L, 4281805652L, 4294440955L, 4290098109L, 4282995861L));
      ThemePreset vaporwave = new ThemePreset("vaporwave", "Vaporwave", "Neon", ColorPalette.of(4294930894L, 4283311172L, 4278308350L, 4279832612L, 4280490040L, 4281278540L, 4294439167L, 4289961675L, 4282526058L));
      ThemePreset cyberpunk = new ThemePreset("cyberpunk", "Cyberpunk", "Neon Night", ColorPalette.of(4294766090L, 4283518482L, 4278251775L, 4279242772L, 4279703325L, 4280361259L, 4294375416L, 4288520360L, 4281611327L));
      ThemePreset neonPurple = new ThemePreset("neon_purple", "Neon", "Purple", ColorPalette.of(4289956095L, 4282067806L, 4293558524L, 4279373338L, 4279899172L, 4280622128L, 4293781494L, 4289239228L, 4281870922L));
      ThemePreset sakura = new ThemePreset("sakura", "Sakura", "Blossom", ColorPalette.of(4294289600L, 4284101186L, 4288596450L, 4279964182L, 4280621600L, 4281410345L, 4294306029L, 4290551980L, 4282724410L));
      ThemePreset crimson = new ThemePreset("crimson", "Crimson", "Night", ColorPalette.of(4294922834L, 4283571999L, 4294937216L, 4279569679L, 4280226581L, 4280949277L, 4294305512L, 4290223264L, 4282460718L));
      ThemePreset emerald = new ThemePreset("emerald", "Emerald", "Forest", ColorPalette.of(4281652121L, 4279520558L, 4285458359L, 4278981648L, 4279377945L, 4279905058L, 4292343269L, 4287080856L, 4280696879L));
      ThemePreset sunset = new ThemePreset("sunset", "Sunset", "Dusk", ColorPalette.of(4294937168L, 4283445022L, 4294952043L, 4279898640L, 4280621590L, 4281410080L, 4294503392L, 4290552467L, 4282724905L));
      ThemePreset oceanDeep = new ThemePreset("ocean_deep", "Ocean", "Deep", ColorPalette.of(4283417591L, 4280173911L, 4286635754L, 4278851364L, 4279312945L, 4279906885L, 4293128957L, 4287015108L, 4280765027L));
      ThemePreset matrix = new ThemePreset("matrix", "Matrix", "Terminal", ColorPalette.of(4278249078L, 4278929954L, 4285132974L, 4278849290L, 4279310353L, 4279903002L, 4291356361L, 4286555263L, 4280759079L));
      ThemePreset amber = new ThemePreset("amber", "Amber", "Retro", ColorPalette.of(4294948685L, 4283316760L, 4294959234L, 4279505422L, 4280097300L, 4280754971L, 4293779397L, 4289239168L, 4282136106L));
      ThemePreset youtubeMusic = new ThemePreset("youtube_music", "YouTube Music", "Midnight", ColorPalette.of(4294922834L, 4284033064L, 4294937216L, 4279374354L, 4279966491L, 4280887593L, 4294967295L, 4289967027L, 4282466625L));
      ThemePreset tidal = new ThemePreset("tidal", "Tidal", "Hi-Fi", ColorPalette.of(4290311632L, 4280896828L, 4287359424L, 4279243538L, 4279835931L, 4280625960L, 4294113268L, 4288917673L, 4282469446L));
      ThemePreset deezer = new ThemePreset("deezer", "Deezer", "Flow", ColorPalette.of(4294930613L, 4283705155L, 4288318719L, 4279570971L, 4280359979L, 4281345853L, 4294439423L, 4290358729L, 4282989400L));
      ThemePreset appleMusic = new ThemePreset("apple_music", "Apple Music", "Dark Red", ColorPalette.of(4294915935L, 4283966003L, 4294938531L, 4279374354L, 4280032286L, 4281084974L, 4294309367L, 4289638066L, 4282927178L));
      ThemePreset soundcloud = new ThemePreset("soundcloud", "SoundCloud", "Orange Wave", ColorPalette.of(4294933018L, 4284495389L, 4294947691L, 4279505167L, 4280293910L, 4281344795L, 4294964201L, 4290881941L, 4283119659L));
      ThemePreset pureBlack = new ThemePreset("pure_black", "AMOLED", "Pure Black", ColorPalette.of(4290479868L, 4281935696L, 4278442694L, 4278190080L, 4278716424L, 4279637526L, 4294309365L, 4289374890L, 4281874488L));
      ThemePreset graphite = new ThemePreset("graphite", "Graphite", "Monochrome", ColorPalette.of(4291875024L, 4282532418L, 4288256409L, 4279242768L, 4279900698L, 4280821800L, 4293980400L, 4289374890L, 4282927176L));
      ThemePreset midnightBlue = new ThemePreset("midnight_blue", "Midnight", "Blue Hour", ColorPalette.of(4286755327L, 4280696679L, 4286635754L, 4278718236L, 4279245354L, 4279970112L, 4293456127L, 4288589255L, 4281681762L));
      ThemePreset obsidian = new ThemePreset("obsidian", "Obsidian", "Violet Ink", ColorPalette.of(4290157823L, 4282068571L, 4286961616L, 4279242262L, 4279965731L, 4280886067L, 4293979384L, 4289767358L, 4282595920L));
      ThemePreset steelBlue = new ThemePreset("steel_blue", "Steel", "Blue Gray", ColorPalette.of(4287679225L, 4281354077L, 4289773253L, 4279310108L, 4279968811L, 4280890687L, 4293587445L, 4288852154L, 4282602077L));
      ThemePreset amethyst = new ThemePreset("amethyst", "Amethyst", "Dream", ColorPalette.of(4291864063L, 4283446891L, 4294948056L, 4279701790L, 4280490285L, 4281476159L, 4294372863L, 4290817995L, 4283054423L));
      ThemePreset oceanBreeze = new ThemePreset("ocean_breeze", "Ocean Breeze", "Lagoon", ColorPalette.of(4285126888L, 4280372056L, 4287346943L, 4278916379L, 4279509803L, 4280300607L, 4293195770L, 4288462020L, 4281618780L));
      ThemePreset arctic = new ThemePreset("arctic", "Arctic", "Frost", ColorPalette.of(4289059071L, 4281422186L, 4290375908L, 4279244832L, 4279837741L, 4280628031L, 4293588479L, 4289247947L, 4282405987L));
      ThemePreset dustyRose = new ThemePreset("dusty_rose", "Dusty Rose", "Muted Pink", ColorPalette.of(4293239733L, 4283773245L, 4292392162L, 4279833110L, 4280621600L, 4281607212L, 4294372080L, 4290815922L, 4282987582L));
      ThemePreset lilacDream = new ThemePreset("lilac_dream", "Lilac", "Dreamscape", ColorPalette.of(4291147263L, 4282726760L, 4288666859L, 4279571229L, 4280294700L, 4281281086L, 4294045183L, 4290096585L, 4282991191L));
      ThemePreset vhs = new ThemePreset("vhs", "VHS", "Retro Tape", ColorPalette.of(4294926242L, 4283769667L, 4282575072L, 4279701280L, 4280555311L, 4281606207L, 4294963450L, 4290947012L, 4283250010L));
      ThemePreset filmNoir = new ThemePreset("film_noir", "Film Noir", "Silver Screen", ColorPalette.of(4292467161L, 4282466625L, 4289243304L, 4279045389L, 4279834905L, 4280887593L, 4294111986L, 4289374890L, 4282664004L));
      ThemePreset goldenHour = new ThemePreset("golden_hour", "Golden Hour", "Cinema", ColorPalette.of(4294953833L, 4284039966L, 4294940779L, 4279702029L, 4280556564L, 4281674012L, 4294964190L, 4291146387L, 4283515180L));
      ThemePreset retroWave = new ThemePreset("retro_wave", "Retro Wave", "Sunset Drive", ColorPalette.of(4294937790L, 4283705412L, 4294951032L, 4279898146L, 4280882991L, 4282065216L, 4294963450L, 4291209673L, 4283709277L));
      ThemePreset copper = new ThemePreset("copper", "Copper", "Vintage", ColorPalette.of(4293305463L, 4283905830L, 4291408010L, 4279702031L, 4280556310L, 4281673503L, 4294240477L, 4290816409L, 4283514932L));
      ThemePreset electricBlue = new ThemePreset("electric_blue", "Electric", "Blue", ColorPalette.of(4282682111L, 4280499829L, 4278248959L, 4278914841L, 4279507755L, 4280298563L, 4293587455L, 4288984276L, 4281682278L));
      ThemePreset acidLime = new ThemePreset("acid_lime", "Acid", "Lime", ColorPalette.of(4292148992L, 4282732310L, 4284873682L, 4279243532L, 4279902226L, 4280889883L, 4294113256L, 4290035358L, 4282469170L));
      ThemePreset miamiVice = new ThemePreset("miami_vice", "Miami Vice", "Neon Coast", ColorPalette.of(4294932424L, 4283835977L, 4283622911L, 4279570462L, 4280358959L, 4281344575L, 4294570239L, 4290816464L, 4283251297L));
      ThemePreset laserGreen = new ThemePreset("laser_green", "Laser", "Green Beam", ColorPalette.of(4281991048L, 4279716656L, 4278245887L, 4278718220L, 4279311125L, 4280036129L, 4293263343L, 4288068516L, 4281157432L));
      ThemePreset ultraviolet = new ThemePreset("ultraviolet", "Ultraviolet", "Night Club", ColorPalette.of(4288508671L, 4282067558L, 4294926043L, 4279241499L, 4280029995L, 4281015616L, 4294241535L, 4290159822L, 4282593629L));
      ThemePreset sage = new ThemePreset("sage", "Sage", "Calm", ColorPalette.of(4289250976L, 4281683254L, 4292331425L, 4279441171L, 4280165405L, 4281021481L, 4293587173L, 4289575333L, 4282798659L));
      ThemePreset pineForest = new ThemePreset("pine_forest", "Pine Forest", "Evergreen", ColorPalette.of(4285712026L, 4280568630L, 4290107035L, 4278915855L, 4279509017L, 4280299815L, 4292997863L, 4288066464L, 4281354298L));
      ThemePreset terracotta = new ThemePreset("terracotta", "Terracotta", "Clay", ColorPalette.of(4293432694L, 4284036392L, 4293444762L, 4279767311L, 4280621847L, 4281673504L, 4294502879L, 4290881690L, 4283514932L));
      ThemePreset desertSand = new ThemePreset("desert_sand", "Desert", "Sandstone", ColorPalette.of(4293246339L, 4283909421L, 4292192394L, 4279702287L, 4280557079L, 4281674528L, 4294306781L, 4290884252L, 4283516213L));
      ThemePreset glacier = new ThemePreset("glacier", "Glacier", "Frozen Lake", ColorPalette.of(4287488469L, 4280832334L, 4288595967L, 4278916377L, 4279509801L, 4280300860L, 4293326837L, 4288790975L, 4281685082L));
      // Array positions fix the order of both presets and presetsByKey, and so the order in which
      // built-in themes are iterated; moving an assignment here reorders both.
      builtIn[0] = spotilol;
      builtIn[1] = catppuccin;
      builtIn[2] = catppuccinFrappe;
      builtIn[3] = catppuccinMacchiato;
      builtIn[4] = tokyoNightStorm;
      builtIn[5] = tokyoNightNight;
      builtIn[6] = dracula;
      builtIn[7] = nord;
      builtIn[8] = gruvbox;
      builtIn[9] = solarized;
      builtIn[10] = oneDark;
      builtIn[11] = everforest;
      builtIn[12] = kanagawa;
      builtIn[13] = rosePine;
      builtIn[14] = rosePineMoon;
      builtIn[15] = ayu;
      builtIn[16] = ayuMirage;
      builtIn[17] = monokaiPro;
      builtIn[18] = spotifyClassic;
      builtIn[19] = aurora;
      builtIn[20] = midnightJazz;
      builtIn[21] = cappuccino;
      builtIn[22] = matcha;
      builtIn[23] = lavender;
      builtIn[24] = velvet;
      builtIn[25] = roseGold;
      builtIn[26] = sunrise;
      builtIn[27] = bonfire;
      builtIn[28] = cottonCandy;
      builtIn[29] = synthwave84;
      builtIn[30] = vaporwave;
      builtIn[31] = cyberpunk;
      builtIn[32] = neonPurple;
      builtIn[33] = sakura;
      builtIn[34] = crimson;
      builtIn[35] = emerald;
      builtIn[36] = sunset;
      builtIn[37] = oceanDeep;
      builtIn[38] = matrix;
      builtIn[39] = amber;
      builtIn[40] = youtubeMusic;
      builtIn[41] = tidal;
      builtIn[42] = deezer;
      builtIn[43] = appleMusic;
      builtIn[44] = soundcloud;
      builtIn[45] = pureBlack;
      builtIn[46] = graphite;
      builtIn[47] = midnightBlue;
      builtIn[48] = obsidian;
      builtIn[49] = steelBlue;
      builtIn[50] = amethyst;
      builtIn[51] = oceanBreeze;
      builtIn[52] = arctic;
      builtIn[53] = dustyRose;
      builtIn[54] = lilacDream;
      builtIn[55] = vhs;
      builtIn[56] = filmNoir;
      builtIn[57] = goldenHour;
      builtIn[58] = retroWave;
      builtIn[59] = copper;
      builtIn[60] = electricBlue;
      builtIn[61] = acidLime;
      builtIn[62] = miamiVice;
      builtIn[63] = laserGreen;
      builtIn[64] = ultraviolet;
      builtIn[65] = sage;
      builtIn[66] = pineForest;
      builtIn[67] = terracotta;
      builtIn[68] = desertSand;
      builtIn[69] = glacier;
      // asList gives a fixed-size list view over the array rather than a copy, so presets and the
      // array share storage.
      presets = ArraysKt.asList(builtIn);
      List presetList = presets;
      // Same sizing rule as in getMergedPresets: 70 presets give a Kotlin map capacity of 94 (70 /
      // 0.75 + 1, truncated), above the floor of 16, so the map holds every built-in without
      // resizing.
      int sizeCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(presetList, 10));
      int capacity = sizeCapacity;
      if (sizeCapacity < 16) {
         capacity = 16;
      }

      LinkedHashMap byKey = new LinkedHashMap(capacity);
      Iterator iterator = presetList.iterator();

      // Each preset is put under its id in list order; if two built-ins shared an id, the later
      // would replace the earlier's value in the map while the list still held both.
      while(iterator.hasNext()) {
         Object preset = iterator.next();
         byKey.put(((ThemePreset)preset).id, preset);
      }

      // The field is assigned only after the loop completes, so it is set to the fully filled map.
      presetsByKey = byKey;
      // Until something is added to this list, findPalette resolves against the built-ins alone
      // and getMergedPresets returns presetsByKey itself.
      customPresets = new CustomPresetList();
   }
}
