// Out of the build: lines of settings/SettingsFragment.java moved here as they stood. The first two
// are Fragment internals R8 inlined (the mCalled flag that super.onActivityCreated sets, and the
// view lifecycle owner's initialize()); the build calls the library instead. The rest is the
// delegate list's companion access and the rows of item kinds that nothing in this version creates
// (subcategory, slider, font, info, openable switch: their predicates answer false), left out with
// their binders.
        called = true;
                    lifecycleOwner.initialize();
        Object arrayCompanion = SettingsItemArray.Companion;
                /**
                 * Each SettingRow pairs an item layout with the predicate that selects items for
                 * it and with the ItemViewFactory that builds its view. The slider, font and
                 * openable-switch rows pass debounceMillis in their third argument; the
                 * subcategory and info rows pass a SettingItemKind constant.
                 */
                new SettingRow(R.layout.item_settings_subcategory, ItemPredicate.SUBCATEGORY, SettingItemKind.HEADER, ItemViewFactory.SUBCATEGORY),
                new SettingRow(R.layout.item_settings_slider, new ItemPredicate(6), new DebouncedRowInit(1, debounceMillis), ItemViewFactory.SLIDER),
                new SettingRow(R.layout.item_settings_font, new ItemPredicate(3), new DebouncedRowInit(0, debounceMillis), ItemViewFactory.FONT),
                new SettingRow(R.layout.item_settings_info, new ItemPredicate(4), SettingItemKind.INFO, ItemViewFactory.INFO),
                new SettingRow(R.layout.item_settings_openable_switch, new ItemPredicate(5), new SettingOptions(debounceMillis, 8, null), ItemViewFactory.OPENABLE_SWITCH)
