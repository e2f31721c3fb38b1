/*
 * Builds a fixed, in-memory glossary of transliterated terms, each paired with an Android string
 * resource id for its text. The constructor fills two lists of sections. In categories, each
 * section has a title and an icon; in techniques, each has only a title. getInstance creates one
 * shared object on its first call and returns that same object on later calls, so code that goes
 * through it sees the same lists. The order of the add calls sets the order of entries within a
 * section and of sections within each list, and nothing here sorts them later.
 */
package app.timing;

import java.util.ArrayList;

import org.aom.muaythaichrono.R;

/**
 * All content comes from literal names and resource ids in the generated R class, so adding an
 * entry needs both a matching string resource and an add call here.
 */
public final class Glossary {

  /**
   * Stays null until the first getInstance call. The field and the constructor are both public, so
   * other code can replace this object or build separate copies that getInstance does not return.
   */
  public static Glossary instance;
  /**
   * Gets seven sections, in add order: religion, Muay Thai, common vocabulary, body parts,
   * movements, protective gear and fight terms.
   */
  public ArrayList<GlossarySection> categories = new ArrayList<GlossarySection>();
  /**
   * Gets six sections built with the two-argument GlossarySection constructor, so each keeps an
   * iconRes of 0.
   */
  public ArrayList<GlossarySection> techniques = new ArrayList<GlossarySection>();
  public RoundTimer currentTimer;
  
  /**
   * Checks once without the lock so later calls skip synchronization, then checks again under the
   * class lock so two threads that both saw null do not each assign a new object.
   */
  public static Glossary getInstance() {
    if(instance == null) {
        synchronized(Glossary.class) {
            if(instance == null) {
                // The whole constructor runs here, so the first caller pays the cost of building
                // every section.
                instance = new Glossary();
            }
        }
    }
    return instance;
  }
  
  /**
   * Each block builds a local list, wraps it in a section and appends the section. GlossarySection
   * assigns the list argument directly, so the section holds this same list, not a copy.
   */
  public Glossary() {
	  
	  /** Religion */
	  ArrayList<GlossaryEntry> religions = new ArrayList<GlossaryEntry>();
	  // The first argument is stored as the entry's name exactly as written; the second is the
	  // string resource id for its text. Ids in each group are numbered from 1 in add order.
	  religions.add(new GlossaryEntry("Mongkon", R.string.glossary_religion_1));
	  religions.add(new GlossaryEntry("Kruan Ruang / Phar pajeat", R.string.glossary_religion_2));
	  religions.add(new GlossaryEntry("Pong Malai", R.string.glossary_religion_3));
	  religions.add(new GlossaryEntry("Wai Kruu", R.string.glossary_religion_4));
	  religions.add(new GlossaryEntry("Ram Muay", R.string.glossary_religion_5));
	  religions.add(new GlossaryEntry("Wethee", R.string.glossary_religion_6));
	  religions.add(new GlossaryEntry("Don! Tree Muay", R.string.glossary_religion_7));
	  // Religion is added first, so it sits at index 0 of categories.
	  categories.add(new GlossarySection(R.string.glossary_religion_title, R.drawable.ic_glossary_religion, religions)); 

	  /** Muay Thai */
	  ArrayList<GlossaryEntry> muays = new ArrayList<GlossaryEntry>();
	  muays.add(new GlossaryEntry("Kruu Muay", R.string.glossary_muaythai_1));
	  muays.add(new GlossaryEntry("Nak Muay", R.string.glossary_muaythai_2));
	  muays.add(new GlossaryEntry("Farang", R.string.glossary_muaythai_3));
	  muays.add(new GlossaryEntry("Dtoi", R.string.glossary_muaythai_4));
	  muays.add(new GlossaryEntry("Kai Muay", R.string.glossary_muaythai_5));
	  muays.add(new GlossaryEntry("Sanam Muay", R.string.glossary_muaythai_6));
	  muays.add(new GlossaryEntry("Krabi-Krabong / Pahuyoot", R.string.glossary_muaythai_7));
	  muays.add(new GlossaryEntry("Muay Boran", R.string.glossary_muaythai_8));
	  // Second category, with its own title and icon resources and eight entries.
	  categories.add(new GlossarySection(R.string.glossary_muaythai_title, R.drawable.ic_glossary_muaythai, muays));



	  /* General Vocabulary */
	  ArrayList<GlossaryEntry> vocabs = new ArrayList<GlossaryEntry>();
	  vocabs.add(new GlossaryEntry("Sawatdee", R.string.glossary_common_1));
	  vocabs.add(new GlossaryEntry("Ch\u00e2y", R.string.glossary_common_2));
	  vocabs.add(new GlossaryEntry("M\u00e0y ch\u00e2y", R.string.glossary_common_3));
	  vocabs.add(new GlossaryEntry("Kop khun khap", R.string.glossary_common_4));
	  vocabs.add(new GlossaryEntry("Ch\u00e1-ch\u00e1 n\u00f2y", R.string.glossary_common_5));
	  vocabs.add(new GlossaryEntry("Phooh", R.string.glossary_common_6));
	  vocabs.add(new GlossaryEntry("Ch\u00f9ey d\u00f9ey", R.string.glossary_common_7));
	  vocabs.add(new GlossaryEntry("Qua", R.string.glossary_common_8));
	  vocabs.add(new GlossaryEntry("Sai", R.string.glossary_common_9));
	  vocabs.add(new GlossaryEntry("Klang", R.string.glossary_common_10));
	  vocabs.add(new GlossaryEntry("Kao chai", R.string.glossary_common_11));
	  // Eleven vocabulary entries form the third category.
	  categories.add(new GlossarySection(R.string.glossary_common_title, R.drawable.ic_glossary_vocabulary, vocabs));


	  
	  // Body parts, movements, protective gear and fight terms follow the vocabulary section,
	  // in that order.
	  ArrayList<GlossaryEntry> bodyparts = new ArrayList<GlossaryEntry>();
	  /* Body Parts Terms */
	  bodyparts.add(new GlossaryEntry("Nha", R.string.glossary_bodyparts_1));
	  bodyparts.add(new GlossaryEntry("Dtah", R.string.glossary_bodyparts_2));
	  bodyparts.add(new GlossaryEntry("Mhad", R.string.glossary_bodyparts_3));
	  bodyparts.add(new GlossaryEntry("Khan", R.string.glossary_bodyparts_4));
	  bodyparts.add(new GlossaryEntry("Thong", R.string.glossary_bodyparts_5));
	  bodyparts.add(new GlossaryEntry("Crom", R.string.glossary_bodyparts_6));
	  bodyparts.add(new GlossaryEntry("Khao", R.string.glossary_bodyparts_7));
	  bodyparts.add(new GlossaryEntry("Sawk", R.string.glossary_bodyparts_8));
	  bodyparts.add(new GlossaryEntry("Kaa", R.string.glossary_bodyparts_9));
	  bodyparts.add(new GlossaryEntry("Nae Kaeng", R.string.glossary_bodyparts_10));	  
	  // Ten entries make up the fourth category.
	  categories.add(new GlossarySection(R.string.glossary_bodyparts_title, R.drawable.ic_glossary_bodyparts, bodyparts));
	  
	  ArrayList<GlossaryEntry> moves = new ArrayList<GlossaryEntry>();
	  /* Movement Terms */
	  moves.add(new GlossaryEntry("Dhte", R.string.glossary_moves_1));
	  moves.add(new GlossaryEntry("Dtheed", R.string.glossary_moves_2));
	  moves.add(new GlossaryEntry("Kradot", R.string.glossary_moves_3));
	  moves.add(new GlossaryEntry("Wiang", R.string.glossary_moves_4));
	  moves.add(new GlossaryEntry("Djab Ko", R.string.glossary_moves_5));
	  moves.add(new GlossaryEntry("Muay Plam", R.string.glossary_moves_6));
	  moves.add(new GlossaryEntry("Lat eo", R.string.glossary_moves_7));
	  moves.add(new GlossaryEntry("Lat ken", R.string.glossary_moves_8));
	  moves.add(new GlossaryEntry("Dtoi Lom", R.string.glossary_moves_9));
	  moves.add(new GlossaryEntry("Jang! Wa!", R.string.glossary_moves_10));
	  // Fifth category. Its title resource, glossary_moves_title, is used again for the last
	  // techniques section.
	  categories.add(new GlossarySection(R.string.glossary_moves_title, R.drawable.ic_glossary_movements, moves));
	  
	  ArrayList<GlossaryEntry> body_guards = new ArrayList<GlossaryEntry>();
	  /* Body Guards  */
	  body_guards.add(new GlossaryEntry("Nuam", R.string.glossary_protective_1));
	  body_guards.add(new GlossaryEntry("Yang gan fan", R.string.glossary_protective_2));
	  body_guards.add(new GlossaryEntry("Paa pan mue", R.string.glossary_protective_3));
	  body_guards.add(new GlossaryEntry("Aenken", R.string.glossary_protective_4));
	  // Four entries form the sixth category.
	  categories.add(new GlossarySection(R.string.glossary_protective_title, R.drawable.ic_glossary_protections, body_guards));

	  /* Fight Terms */
	  ArrayList<GlossaryEntry> fights = new ArrayList<GlossaryEntry>();
	  fights.add(new GlossaryEntry("Fainamnem", R.string.glossary_fight_1));
	  fights.add(new GlossaryEntry("Jad", R.string.glossary_fight_2));
	  fights.add(new GlossaryEntry("Fai Daeng", R.string.glossary_fight_3));
	  fights.add(new GlossaryEntry("Mum Namngen", R.string.glossary_fight_4));
	  fights.add(new GlossaryEntry("Sang Wiev", R.string.glossary_fight_5));
	  fights.add(new GlossaryEntry("Yok", R.string.glossary_fight_6));
	  fights.add(new GlossaryEntry("Anmakn", R.string.glossary_fight_7));
	  fights.add(new GlossaryEntry("Chohk", R.string.glossary_fight_8));
	  fights.add(new GlossaryEntry("Yud", R.string.glossary_fight_9));
	  fights.add(new GlossaryEntry("Yeak", R.string.glossary_fight_10));
	  fights.add(new GlossaryEntry("Ting", R.string.glossary_fight_11));
	  fights.add(new GlossaryEntry("Book", R.string.glossary_fight_12));
	  fights.add(new GlossaryEntry("Khloom", R.string.glossary_fight_13));
	  fights.add(new GlossaryEntry("Wai", R.string.glossary_fight_14));
	  fights.add(new GlossaryEntry("Lop", R.string.glossary_fight_15));
	  fights.add(new GlossaryEntry("Reh-o", R.string.glossary_fight_16));
	  fights.add(new GlossaryEntry("Fet Rao", R.string.glossary_fight_17));
	  // Seventeen fight entries make up the last of the seven categories.
	  categories.add(new GlossarySection(R.string.glossary_fight_title, R.drawable.ic_glossary_fight, fights));
	  
	  
	  // From here on, sections go into techniques instead of categories, and none of them gets an
	  // icon.
	  ArrayList<GlossaryEntry> mads = new ArrayList<GlossaryEntry>();
	  mads.add(new GlossaryEntry("Mad", R.string.glossary_techniques_mad_1));
	  mads.add(new GlossaryEntry("Mad Tong Nam", R.string.glossary_techniques_mad_2));
	  mads.add(new GlossaryEntry("Mad Tong Tam", R.string.glossary_techniques_mad_3));
	  mads.add(new GlossaryEntry("Mad Trong Say", R.string.glossary_techniques_mad_4));
	  mads.add(new GlossaryEntry("Mad Trong Qua", R.string.glossary_techniques_mad_5));
	  mads.add(new GlossaryEntry("Mad Suhy", R.string.glossary_techniques_mad_6));
	  mads.add(new GlossaryEntry("Mad Khok/Wieng", R.string.glossary_techniques_mad_7));
	  mads.add(new GlossaryEntry("Mad Kuang", R.string.glossary_techniques_mad_8));
	  mads.add(new GlossaryEntry("Gim Tong", R.string.glossary_techniques_mad_9));
	  mads.add(new GlossaryEntry("Mad Had", R.string.glossary_techniques_mad_10));
	  mads.add(new GlossaryEntry("Mad Klab Lang / Kuang Chak Narai", R.string.glossary_techniques_mad_11));
	  // The title id is the same resource as the first entry's text, glossary_techniques_mad_1, so
	  // the section title and that entry's text resolve to the same string.
	  techniques.add(new GlossarySection(R.string.glossary_techniques_mad_1, mads));
	  
	  ArrayList<GlossaryEntry> soks = new ArrayList<GlossaryEntry>();
	  soks.add(new GlossaryEntry("Sok", R.string.glossary_techniques_sok_1));
	  soks.add(new GlossaryEntry("Sok Thad", R.string.glossary_techniques_sok_2));
	  soks.add(new GlossaryEntry("Sok Tee", R.string.glossary_techniques_sok_3));
	  soks.add(new GlossaryEntry("Sok Nad", R.string.glossary_techniques_sok_4));
	  soks.add(new GlossaryEntry("Sok Chieng", R.string.glossary_techniques_sok_5));
	  soks.add(new GlossaryEntry("Sok Sab", R.string.glossary_techniques_sok_6));
	  soks.add(new GlossaryEntry("Sok Glab", R.string.glossary_techniques_sok_7));
	  soks.add(new GlossaryEntry("Sok Pung", R.string.glossary_techniques_sok_8));
	  soks.add(new GlossaryEntry("Sok Gla Tun", R.string.glossary_techniques_sok_9));
	  soks.add(new GlossaryEntry("Sok Koo", R.string.glossary_techniques_sok_10));
	  soks.add(new GlossaryEntry("Sok Sab Loy", R.string.glossary_techniques_sok_11));
	  soks.add(new GlossaryEntry("Sok Kuang", R.string.glossary_techniques_sok_12));
	  // Same pattern: the title reuses glossary_techniques_sok_1, the text of the first of these
	  // twelve entries.
	  techniques.add(new GlossarySection(R.string.glossary_techniques_sok_1, soks));
	  
	  ArrayList<GlossaryEntry> kaos = new ArrayList<GlossaryEntry>();
	  kaos.add(new GlossaryEntry("Kao", R.string.glossary_techniques_kao_1));
	  kaos.add(new GlossaryEntry("Kao Tong", R.string.glossary_techniques_kao_2));
	  kaos.add(new GlossaryEntry("Kao Thad", R.string.glossary_techniques_kao_3));
	  kaos.add(new GlossaryEntry("Kao Chieng", R.string.glossary_techniques_kao_4));
	  kaos.add(new GlossaryEntry("Kao Ti", R.string.glossary_techniques_kao_5));
	  kaos.add(new GlossaryEntry("Kao Kra", R.string.glossary_techniques_kao_6));
	  kaos.add(new GlossaryEntry("Kao La", R.string.glossary_techniques_kao_7));
	  kaos.add(new GlossaryEntry("Kao Loy", R.string.glossary_techniques_kao_8));
	  kaos.add(new GlossaryEntry("Kao Tone", R.string.glossary_techniques_kao_9));
	  // Nine entries, with the title taken from glossary_techniques_kao_1.
	  techniques.add(new GlossarySection(R.string.glossary_techniques_kao_1, kaos));
	  
	  ArrayList<GlossaryEntry> taes = new ArrayList<GlossaryEntry>();
	  taes.add(new GlossaryEntry("Tae", R.string.glossary_techniques_tae_1));
	  taes.add(new GlossaryEntry("Tae Ka Thad", R.string.glossary_techniques_tae_2));
	  taes.add(new GlossaryEntry("Tae Ka Tawad", R.string.glossary_techniques_tae_3));
	  taes.add(new GlossaryEntry("Tae Ka Chieng", R.string.glossary_techniques_tae_4));
	  taes.add(new GlossaryEntry("Tae Ka Nai", R.string.glossary_techniques_tae_5));
	  taes.add(new GlossaryEntry("Tae Lam Tua", R.string.glossary_techniques_tae_6));
	  taes.add(new GlossaryEntry("Tae Kaen Ko", R.string.glossary_techniques_tae_7));
	  taes.add(new GlossaryEntry("Tae Chieng Bon", R.string.glossary_techniques_tae_8));
	  taes.add(new GlossaryEntry("Tae Lang Tao", R.string.glossary_techniques_tae_9));
	  taes.add(new GlossaryEntry("Tae Karn Kor", R.string.glossary_techniques_tae_10));
	  taes.add(new GlossaryEntry("Tae Klab Lang (Jarakhae Fad Hang)", R.string.glossary_techniques_tae_11));
	  taes.add(new GlossaryEntry("Kuang Liu Lang", R.string.glossary_techniques_tae_12));
	  taes.add(new GlossaryEntry("Lom Khum Thuan", R.string.glossary_techniques_tae_13));
	  taes.add(new GlossaryEntry("Tae Kradot", R.string.glossary_techniques_tae_14));
	  // Fourteen entries, with the title taken from glossary_techniques_tae_1, as in the earlier
	  // technique sections.
	  techniques.add(new GlossarySection(R.string.glossary_techniques_tae_1, taes));
	  
	  // These entries draw their text from the tae resource group, continuing its numbering from
	  // 15 to 19 instead of starting a group of their own.
	  ArrayList<GlossaryEntry> teep = new ArrayList<GlossaryEntry>();
	  teep.add(new GlossaryEntry("Teep", R.string.glossary_techniques_tae_15));
	  teep.add(new GlossaryEntry("Teep", R.string.glossary_techniques_tae_16));
	  teep.add(new GlossaryEntry("Teep Klang", R.string.glossary_techniques_tae_17));
	  teep.add(new GlossaryEntry("Teep Trong", R.string.glossary_techniques_tae_18));
	  teep.add(new GlossaryEntry("Teep Tong", R.string.glossary_techniques_tae_19));
	  // The title reuses glossary_techniques_tae_15, the text of this section's first entry.
	  techniques.add(new GlossarySection(R.string.glossary_techniques_tae_15, teep));
	  
	  // Ten entries, drawn from the move resource group.
	  ArrayList<GlossaryEntry> umi = new ArrayList<GlossaryEntry>();	  
	  umi.add(new GlossaryEntry("Kung Chung", R.string.glossary_techniques_move_1));
	  umi.add(new GlossaryEntry("Thao Nan", R.string.glossary_techniques_move_2));
	  umi.add(new GlossaryEntry("Thao Tad", R.string.glossary_techniques_move_3));
	  umi.add(new GlossaryEntry("Serb", R.string.glossary_techniques_move_4));
	  umi.add(new GlossaryEntry("Seub Guayan", R.string.glossary_techniques_move_5));
	  umi.add(new GlossaryEntry("M\u00e1a Yong", R.string.glossary_techniques_move_6));
	  umi.add(new GlossaryEntry("Yaang Saam Khum", R.string.glossary_techniques_move_7));
	  umi.add(new GlossaryEntry("Salab Fan Pla", R.string.glossary_techniques_move_8));
	  umi.add(new GlossaryEntry("Salab Fan Sai", R.string.glossary_techniques_move_9));
	  umi.add(new GlossaryEntry("Salab Fan Qua", R.string.glossary_techniques_move_10));
	  // Unlike the other technique sections, this title is the movements category title, so this
	  // section and the fifth category share a heading string.
	  techniques.add(new GlossarySection(R.string.glossary_moves_title, umi));
  }
}
