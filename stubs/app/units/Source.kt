// Stand-in for the service a minified service loader (app.units.CommonUtils.loadServices) hands out.
package app.units

interface Source
