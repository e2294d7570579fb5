// Stand-in for the analytics tracker handed to view models; the code brought in so far records nothing through it.
package tracking

class Tracker
