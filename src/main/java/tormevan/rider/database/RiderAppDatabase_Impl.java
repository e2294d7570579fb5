/*
 * Declares the three tables Localization, ZoneEntity and SupportScreenItemEntity, and builds the
 * open helper from the given configuration. It also lists four w_2 entries and the converter
 * classes each DAO needs, and hands out one DAO of each kind. The DAO getters share one lock,
 * this, and cache their result in volatile fields, so each DAO is built at most once per database
 * object.
 */
package tormevan.rider.database;

import X3.E_2;
import X3.q_2;

import b4.b_2;
import b4.d_2;

import converters.DateConverter;
import converters.EnumSetConverter;
import converters.IntListConverter;
import converters.LocationListConverter;
import converters.MapConverter;
import converters.StringListConverter;
import converters.SupportScreenItemConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import localization.LocalizationDao;

import m4.w_2;
import m4.x_2;

import support.SupportScreenItemDao;

import zones.ZoneDao;

public final class RiderAppDatabase_Impl extends RiderAppDatabase {
  public volatile LocalizationDao localizationDao;

  public volatile ZoneDao zoneDao;

  public volatile SupportScreenItemDao supportScreenItemDao;

  @Override
  public final q_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so both maps are empty and sized 0.
    return new q_2(this, _shadowTablesMap, _viewTables, "Localization","ZoneEntity","SupportScreenItemEntity");
  }

  @Override
  public final d_2 e(final X3.g_2 configuration) {
    // The open callback is built from the configuration, an x_2 holding this database, and two
    // fixed hex strings; the helper then comes from configuration.c.i.
    final E_2 _openCallback = new E_2(configuration, new x_2(this, 5, 1), "10f0126e805396db1120d6785db05a6f", "7618fcafa3935c8c432607f0280dd53d");
    final b_2 _configuration = new b_2(configuration.a, configuration.b, _openCallback, false, false);
    final d_2 _helper = configuration.c.i(_configuration);
    return _helper;
  }

  @Override
  public final List f() {
    final List<w_2> _autoMigrations = new ArrayList<w_2>();
    // Four w_2 entries numbered 1 to 4, in that order, returned in a new list on each call.
    _autoMigrations.add(new w_2(1));
    _autoMigrations.add(new w_2(2));
    _autoMigrations.add(new w_2(3));
    _autoMigrations.add(new w_2(4));
    return _autoMigrations;
  }

  @Override
  public final Set h() {
    // Returns a new empty set on each call.
    return new HashSet<>();
  }

  @Override
  public final Map i() {
    final HashMap<java.lang.Class<?>, List<java.lang.Class<?>>> _typeConvertersMap = new HashMap<java.lang.Class<?>, List<java.lang.Class<?>>>();
    _typeConvertersMap.put(LocalizationDao.class, Collections.<java.lang.Class<?>>emptyList());
    // ZoneDao gets six converter classes and SupportScreenItemDao gets one; LocalizationDao maps
    // to an empty list, not null.
    _typeConvertersMap.put(ZoneDao.class, Arrays.<java.lang.Class<?>>asList(new java.lang.Class<?>[]{StringListConverter.class, IntListConverter.class, LocationListConverter.class, EnumSetConverter.class, MapConverter.class, DateConverter.class}));
    _typeConvertersMap.put(SupportScreenItemDao.class, Arrays.<java.lang.Class<?>>asList(new java.lang.Class<?>[]{SupportScreenItemConverter.class}));
    return _typeConvertersMap;
  }

  @Override
  public final LocalizationDao localizationDao() {
    // The unlocked read skips the lock once the DAO exists, and volatile makes a DAO written by
    // another thread visible here fully built.
    if (this.localizationDao != null) {
      return this.localizationDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so two threads that both saw null don't build two
        // DAOs. All three getters lock on this, so their first builds run one at a time.
        if(this.localizationDao == null) {
          this.localizationDao = new LocalizationDao(this);
        }
        return this.localizationDao;
      }
    }
  }

  @Override
  public final SupportScreenItemDao supportScreenItemDao() {
    if (this.supportScreenItemDao != null) {
      return this.supportScreenItemDao;
    } else {
      synchronized(this) {
        if(this.supportScreenItemDao == null) {
          this.supportScreenItemDao = new SupportScreenItemDao(this);
        }
        return this.supportScreenItemDao;
      }
    }
  }

  @Override
  public final ZoneDao zoneDao() {
    if (this.zoneDao != null) {
      return this.zoneDao;
    } else {
      synchronized(this) {
        if(this.zoneDao == null) {
          this.zoneDao = new ZoneDao(this);
        }
        return this.zoneDao;
      }
    }
  }
}
