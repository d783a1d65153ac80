package com.google.firebase.icing;

public final class R
{
  private R()
  {
  }
  
  public static final class id
  {
    public static final int contact = 2131296616;
    public static final int date = 2131296644;
    public static final int demote_common_words = 2131296660;
    public static final int demote_rfc822_hostnames = 2131296661;
    public static final int email = 2131296763;
    public static final int html = 2131296875;
    public static final int icon_uri = 2131296883;
    public static final int index_entity_types = 2131296905;
    public static final int instant_message = 2131296916;
    public static final int intent_action = 2131296917;
    public static final int intent_activity = 2131296918;
    public static final int intent_data = 2131296919;
    public static final int intent_data_id = 2131296920;
    public static final int intent_extra_data = 2131296921;
    public static final int large_icon_uri = 2131296958;
    public static final int match_global_nicknames = 2131297059;
    public static final int omnibox_title_section = 2131297171;
    public static final int omnibox_url_section = 2131297172;
    public static final int plain = 2131297254;
    public static final int rfc822 = 2131297447;
    public static final int text1 = 2131297712;
    public static final int text2 = 2131297713;
    public static final int thing_proto = 2131297748;
    public static final int url = 2131297872;
    
    private id()
    {
    }
  }
  
  public static final class styleable
  {
    public static final int[] AppDataSearch = new int[0];
    public static final int[] Corpus = { 2130968847, 2130968863, 2130968864, 2130968941, 2130969310, 2130969410, 2130969431, 2130969607 };
    public static final int Corpus_contentProviderUri = 0;
    public static final int Corpus_corpusId = 1;
    public static final int Corpus_corpusVersion = 2;
    public static final int Corpus_documentMaxAgeSecs = 3;
    public static final int Corpus_perAccountTemplate = 4;
    public static final int Corpus_schemaOrgType = 5;
    public static final int Corpus_semanticallySearchable = 6;
    public static final int Corpus_trimmable = 7;
    public static final int[] FeatureParam = { 2130969301, 2130969302 };
    public static final int FeatureParam_paramName = 0;
    public static final int FeatureParam_paramValue = 1;
    public static final int[] GlobalSearch = { 2130968916, 2130968917, 2130968918, 2130969415, 2130969418, 2130969432 };
    public static final int[] GlobalSearchCorpus = { 2130968620 };
    public static final int GlobalSearchCorpus_allowShortcuts = 0;
    public static final int[] GlobalSearchSection = { 2130969420, 2130969423 };
    public static final int GlobalSearchSection_sectionContent = 0;
    public static final int GlobalSearchSection_sectionType = 1;
    public static final int GlobalSearch_defaultIntentAction = 0;
    public static final int GlobalSearch_defaultIntentActivity = 1;
    public static final int GlobalSearch_defaultIntentData = 2;
    public static final int GlobalSearch_searchEnabled = 3;
    public static final int GlobalSearch_searchLabel = 4;
    public static final int GlobalSearch_settingsDescription = 5;
    public static final int[] IMECorpus = { 2130969081, 2130969461, 2130969590, 2130969619, 2130969620, 2130969621 };
    public static final int IMECorpus_inputEnabled = 0;
    public static final int IMECorpus_sourceClass = 1;
    public static final int IMECorpus_toAddressesSection = 2;
    public static final int IMECorpus_userInputSection = 3;
    public static final int IMECorpus_userInputTag = 4;
    public static final int IMECorpus_userInputValue = 5;
    public static final int[] Section = { 2130969078, 2130969278, 2130969409, 2130969421, 2130969422, 2130969424, 2130969494 };
    public static final int[] SectionFeature = { 2130969009 };
    public static final int Section_indexPrefixes = 0;
    public static final int Section_noIndex = 1;
    public static final int Section_schemaOrgProperty = 2;
    public static final int Section_sectionFormat = 3;
    public static final int Section_sectionId = 4;
    public static final int Section_sectionWeight = 5;
    public static final int Section_subsectionSeparator = 6;
    public static final int SectionFeature_featureType = 0;
    
    private styleable()
    {
    }
  }
  
  public static final class attr
  {
    public static final int allowShortcuts = 2130968620;
    public static final int contentProviderUri = 2130968847;
    public static final int corpusId = 2130968863;
    public static final int corpusVersion = 2130968864;
    public static final int defaultIntentAction = 2130968916;
    public static final int defaultIntentActivity = 2130968917;
    public static final int defaultIntentData = 2130968918;
    public static final int documentMaxAgeSecs = 2130968941;
    public static final int featureType = 2130969009;
    public static final int indexPrefixes = 2130969078;
    public static final int inputEnabled = 2130969081;
    public static final int noIndex = 2130969278;
    public static final int paramName = 2130969301;
    public static final int paramValue = 2130969302;
    public static final int perAccountTemplate = 2130969310;
    public static final int schemaOrgProperty = 2130969409;
    public static final int schemaOrgType = 2130969410;
    public static final int searchEnabled = 2130969415;
    public static final int searchLabel = 2130969418;
    public static final int sectionContent = 2130969420;
    public static final int sectionFormat = 2130969421;
    public static final int sectionId = 2130969422;
    public static final int sectionType = 2130969423;
    public static final int sectionWeight = 2130969424;
    public static final int semanticallySearchable = 2130969431;
    public static final int settingsDescription = 2130969432;
    public static final int sourceClass = 2130969461;
    public static final int subsectionSeparator = 2130969494;
    public static final int toAddressesSection = 2130969590;
    public static final int trimmable = 2130969607;
    public static final int userInputSection = 2130969619;
    public static final int userInputTag = 2130969620;
    public static final int userInputValue = 2130969621;
    
    private attr()
    {
    }
  }
}
