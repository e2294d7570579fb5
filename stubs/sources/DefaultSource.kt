// Stand-in for the service provider a minified service loader lists first (sources.DefaultSource).
package sources

import app.units.Source

class DefaultSource : Source
