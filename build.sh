set -e
mvn -q test-compile
m=$HOME/.m2/repository
awk '/ class /{t=$5} / int /{n=$4;sub(/^Base_/,"Base.",n);sub(/Theme_/,"Theme.",n);sub(";","",$6);print "com.sellerex.books22510:"t"/"n" = "$6}' src/main/java/com/sellerex/books22510/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
